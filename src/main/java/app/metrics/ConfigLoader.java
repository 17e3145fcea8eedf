/*
 * Loads settings once, when the class is first used: the static initializer sets default timeouts,
 * then finds every META-INF/smack-config.xml visible to this class's loader and the thread context
 * loader. Each file is read with a namespace-aware XmlPullParser. className elements force the
 * named classes to load, packetReplyTimeout and keepAliveInterval replace the current values, and
 * mechName texts are appended to mechNames. A failure in one file is printed and the scan moves on
 * to the next file, so the defaults survive whatever is missing. The static getters then return
 * the values that were settled.
 */
package app.metrics;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ConfigLoader {

    /**
     * Starts at 5000 and is replaced by each parsable packetReplyTimeout element, so the last file
     * scanned wins.
     */
    private static int packetReplyTimeout;

    /**
     * Starts at 330000 and is overridden the same way as packetReplyTimeout, by keepAliveInterval
     * elements.
     */
    private static int keepAliveInterval;

    /**
     * Fixed at 600000, because the parser loop has no branch that reads it from XML.
     */
    private static int clientTimeout;

    /**
     * Gets the text of every mechName element from all files, in scan order, with nothing removed.
     */
    private static Vector<String> mechNames = new Vector();

    private ConfigLoader() {
    }

    static {
        packetReplyTimeout = 5000;
        keepAliveInterval = 330000;
        clientTimeout = 600000;
        try {
            ClassLoader[] classLoaders = getClassLoaders();
            for (int n = 0; n < classLoaders.length; n++) {
                // getResources returns every match this loader can see, so several jars can each
                // add a file, and all of them are parsed.
                Enumeration<URL> systemResources = classLoaders[n].getResources("META-INF/smack-config.xml");
                while (systemResources.hasMoreElements()) {
                    URL url = (URL) systemResources.nextElement();
                    InputStream inputStream = null;
                    try {
                        inputStream = url.openStream();
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        XmlPullParser xmlPullParser = factory.newPullParser();
                        // With namespace processing on, getName returns the local element name
                        // without any prefix, which the string comparisons below depend on.
                        xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                        xmlPullParser.setInput(inputStream, "UTF-8");
                        loop:
                        for (int eventType = xmlPullParser.getEventType(); ; eventType = xmlPullParser.next()) {
                            switch (eventType) {
                                // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT; any
                                // other event just advances with next().
                                case 2:
                                    if (xmlPullParser.getName().equals("className")) {
                                        loadStartupClass(xmlPullParser);
                                    } else if (xmlPullParser.getName().equals("packetReplyTimeout")) {
                                        packetReplyTimeout = readIntElement(xmlPullParser, packetReplyTimeout);
                                    } else if (xmlPullParser.getName().equals("keepAliveInterval")) {
                                        keepAliveInterval = readIntElement(xmlPullParser, keepAliveInterval);
                                    } else if (xmlPullParser.getName().equals("mechName")) {
                                        mechNames.add(xmlPullParser.nextText());
                                    }
                                    break;
                                case 1:
                                    break loop;
                            }
                        }
                    } catch (Exception exception) {
                        // Only the current file is abandoned here; the outer loops go on with the
                        // remaining URLs and loaders.
                        exception.printStackTrace();
                    } finally {
                        try {
                            // If openStream threw, inputStream is still null, and the resulting
                            // NullPointerException is absorbed by the empty catch.
                            inputStream.close();
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    /**
     * nextText consumes the element's text. Text that does not parse, such as "5s" or an empty
     * element, prints the trace and returns n, so the caller keeps its previous value.
     */
    private static int readIntElement(XmlPullParser xmlPullParser,
                                      int n) throws IOException, XmlPullParserException {
        try {
            return Integer.parseInt(xmlPullParser.nextText());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            return n;
        }
    }

    /**
     * Class.forName initializes the named class and runs its static initializer; a missing class
     * is only reported on stderr.
     */
    private static void loadStartupClass(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String text = xmlPullParser.nextText();
        try {
            Class.forName(text);
        } catch (ClassNotFoundException cle) {
            System.err.println("Error! " + "A startup class specified in smack-config.xml could not be" + " loaded: " + text);
        }
    }

    public static int getClientTimeout() {
        return clientTimeout;
    }

    /**
     * Puts this class's loader first, then the context loader. Null entries are dropped, so the
     * array holds zero to two loaders.
     */
    private static ClassLoader[] getClassLoaders() {
        ClassLoader[] arrayOfClassLoader = new ClassLoader[2];
        arrayOfClassLoader[0] = ConfigLoader.class.getClassLoader();
        arrayOfClassLoader[1] = Thread.currentThread().getContextClassLoader();
        List<ClassLoader> localArrayList = new ArrayList<>(arrayOfClassLoader.length);
        for (int i = 0; i < arrayOfClassLoader.length; i++) {
            ClassLoader localClassLoader = arrayOfClassLoader[i];
            if (localClassLoader != null) {
                localArrayList.add(localClassLoader);
            }
        }
        return localArrayList.toArray(new ClassLoader[localArrayList.size()]);
    }

    /**
     * Returns a fixed literal that does not depend on any loaded configuration.
     */
    public static String getVersion() {
        return "3.1.0";
    }
}
