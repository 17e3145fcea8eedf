/*
 * Abstract base for an XML-style message carrying to/from addresses, an id, a chid value, child
 * elements, a property map and an optional error. toContentXml writes the child elements and then
 * the properties into one string body. toBundle and the Bundle constructor move most of the same
 * fields to and from an Android Bundle. Ids come from a counter shared by every instance and are
 * assigned lazily on the first getPacketId call. Subclasses supply the element name.
 */
package app.metrics;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Packet {

    /**
     * Read once at class load from the default locale and lowercased, so later locale changes are
     * not picked up.
     */
    protected static final String language = Locale.getDefault().getLanguage().toLowerCase();

    private static String defaultNamespace = null;
    public static final DateFormat dateFormat;

    static {
        // The pattern ends in a literal 'Z' rather than a zone field, so setting the UTC zone
        // below is what makes that suffix true.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC") );
    }

    private static long nextId = 0;
    /**
     * Ids are this prefix, fixed for the life of the loaded class, followed by the decimal counter
     * from nextId, so successive calls end in 0, 1, 2 and so on.
     */
    private static String idPrefix = StringUtils2.randomString(5) + "-";

    private String namespace = defaultNamespace;
    private String packetId = null;
    private String to = null;
    private String from = null;
    private String chid = null;
    private String lang = null;

    /**
     * Not part of equals, hashCode or the Bundle form.
     */
    public long timeStamp;

    /**
     * Copy-on-write list: loops iterate over a snapshot, so getExtension and toBundle can run
     * without a lock while addExtension adds elements concurrently.
     */
    private List<XmlElement> extensions = new CopyOnWriteArrayList<>();


    /**
     * Not written by toBundle, so properties do not survive a Bundle round trip.
     */
    private final Map<String, Object> properties = new HashMap<>();
    private Extension error = null;

    public Packet() {

    }

    /**
     * Writes each extension's XML in list order, then one property entry per name if any
     * properties exist, and returns an empty string when both are empty. Example: a property
     * "count" holding Integer 5 becomes <property><name>count</name><value
     * type="integer">5</value></property>.
     */
    protected synchronized String toContentXml() {
        StringBuilder builder = new StringBuilder();
        Collection<XmlElement> extensions = this.getExtensions();
        for (XmlElement element : extensions) {
            builder.append(element.toXml());
        }
        if (properties != null && !properties.isEmpty()) {
            // A fixed prefix kept in Base64 and decoded on every call; it pairs with the
            // "</properties>" text appended after the loop.
            builder.append(Base64Codec.decodeToString("PHByb3BlcnRpZXMgeG1sbnM9Imh0dHA6Ly93d3cuaml2ZXNvZnR3YXJlLmNvbS94bWxucy94bXBwL3Byb3BlcnRpZXMiPg=="));
            Collection<String> propertyNames = this.getPropertyNames();
            // Names come from a HashSet copy, so the order of entries in the output need not match
            // insertion order.
            for (String name : propertyNames) {
                Object value = this.getProperty(name);
                builder.append("<property>");
                builder.append("<name>").append(XmlUtils.escape(name)).append("</name>");
                builder.append("<value type=\"");
                // Types are checked in this order, and only these boxed types and String get a
                // typed value; only strings are escaped, because the printed numbers and booleans
                // contain no XML special characters.
                if (value instanceof Integer) {
                    builder.append("integer\">");
                    builder.append(value);
                    builder.append("</value>");
                } else if (value instanceof Long) {
                    builder.append("long\">");
                    builder.append(value);
                    builder.append("</value>");
                } else if (value instanceof Float) {
                    builder.append("float\">");
                    builder.append(value);
                    builder.append("</value>");
                } else if (value instanceof Double) {
                    builder.append("double\">");
                    builder.append(value);
                    builder.append("</value>");
                } else if (value instanceof Boolean) {
                    builder.append("boolean\">");
                    builder.append(value);
                    builder.append("</value>");
                } else if (value instanceof String) {
                    builder.append("string\">");
                    builder.append(XmlUtils.escape((String)value));
                    builder.append("</value>");
                } else {
                    // Any other value is Java-serialized and written in encoded form
                    ObjectOutputStream out = null;
                    ByteArrayOutputStream out2 = null;
                    try {
                        out2 = new ByteArrayOutputStream();
                        // The type text is appended only after writeObject succeeds, so if it
                        // throws (for example on a value that is not Serializable) the catch still
                        // completes the open type attribute, as an empty string value.
                        out = new ObjectOutputStream(out2);
                        out.writeObject(value);
                        builder.append("java-object\">");
                        // A reader must Base64-decode these bytes and deserialize them to get the
                        // value back.
                        builder.append(Base64Codec.encodeBytes(out2.toByteArray()));
                        builder.append("</value>");
                    } catch (Exception e) {
                        e.printStackTrace();
                        builder.append("string\"></value>");
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (Exception ignored) {

                            }
                        }
                        if (out2 != null) {
                            try {
                                out2.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                builder.append("</property>");
            }
            builder.append("</properties>");
        }
        return builder.toString();
    }

    /**
     * Returns null for a name that is not in the map.
     */
    public synchronized Object getProperty(String name) {
        if (this.properties == null) {
            return null;
        }
        return properties.get(name);
    }

    /**
     * Returns a read-only copy, so callers can iterate it while the map changes.
     */
    public synchronized Collection<String> getPropertyNames() {
        if (this.properties == null) {
            return Collections.emptySet();
        }
        HashSet<String> col = new HashSet<>(properties.keySet());
        return Collections.unmodifiableSet(col);
    }

    public void setError(Extension error) {
        this.error = error;
    }

    public Extension getError() {
        return this.error;
    }

    /**
     * Read-only snapshot in insertion order; elements added later do not appear in it.
     */
    public synchronized Collection<XmlElement> getExtensions() {
        if (this.extensions == null) {
            return Collections.emptyList();
        }
        ArrayList<XmlElement> col = new ArrayList<>(this.extensions);
        return Collections.unmodifiableList(col);
    }

    public void addExtension(XmlElement extension) {
        this.extensions.add(extension);
    }

    public XmlElement getExtension(String elementName) {
        return getExtension(elementName, null);
    }

    /**
     * A null namespace matches any namespace, and the first element in insertion order with a
     * matching name wins, else null. elementName must not be null, since equals is called on it.
     */
    public XmlElement getExtension(String elementName, String namespace) {
        for (XmlElement ele : this.extensions) {
            if (namespace == null || namespace.equals(ele.getNamespace())) {
                if (elementName.equals(ele.getName())) {
                    return ele;
                }
            }
        }
        return null;
    }

    public String getNamespace() {
        return namespace;
    }

    /**
     * Static synchronized, so callers lock on the class and no two of them get the same counter
     * value.
     */
    public synchronized static String nextId() {
        return idPrefix + Long.toString(nextId++);
    }

    public static String getDefaultLanguage() {
        return language;
    }

    // Returns null for the "ID_NOT_AVAILABLE" marker, otherwise generates an id on first use
    public String getPacketId() {
        if ("ID_NOT_AVAILABLE".equals(packetId)) {
            return null;
        } else if (packetId == null) {
            // The generated id is stored, so later calls return the same value; toBundle, equals
            // and hashCode read the field directly and see null until this has run.
            packetId = nextId();
            return packetId;
        } else {
            return packetId;
        }
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getChid() {
        return chid;
    }

    public void setChid(String chid)
    {
        this.chid = chid;
    }
    public abstract String getElementName();


    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Compares error, from, extensions, packetId, chid, properties, to and namespace. lang and
     * timeStamp are ignored here, just as in hashCode, so equal packets hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Packet packet = (Packet) o;

        if (error != null ? !error.equals(packet.error) : packet.error != null) return false;
        if (from != null ? !from.equals(packet.from) : packet.from != null) return false;
        if (!extensions.equals(packet.extensions)) return false;
        // Compares the raw field, so a packet whose id was already generated by getPacketId is
        // unequal to an otherwise identical packet that was never asked for one.
        if (packetId != null ? !packetId.equals(packet.packetId) : packet.packetId != null) return false;
        if (chid != null ? !chid.equals(packet.chid) : packet.chid != null) return false;
        if (properties != null ? !properties.equals(packet.properties) : packet.properties != null) return false;
        if (to != null ? !to.equals(packet.to) : packet.to != null) return false;
        if (namespace != null ? !namespace.equals(packet.namespace) : packet.namespace != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = namespace != null ? namespace.hashCode() : 0;
        result = 31 * result + (packetId != null ? packetId.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (chid != null ? chid.hashCode() : 0);
        result = 31 * result + extensions.hashCode();
        result = 31 * result + properties.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    /**
     * Strings that are null or empty are left out, so the Bundle constructor reads them back as
     * null.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(namespace)) {
            bundle.putString("ext_ns", namespace);
        }
        if (!TextUtils.isEmpty(from)) {
            bundle.putString("ext_from", from);
        }
        if (!TextUtils.isEmpty(to)) {
            bundle.putString("ext_to", to);
        }
        // Reads the field rather than calling getPacketId, so no id is generated here.
        if (!TextUtils.isEmpty(packetId)) {
            bundle.putString("ext_pkt_id", packetId);
        }
        if (!TextUtils.isEmpty(chid)) {
            bundle.putString("ext_chid", chid);
        }
        if (error != null) {
            bundle.putBundle("ext_ERROR", error.toBundle());
        }
        if (extensions != null) {
            // Sized for every element. Elements whose bundle is null are skipped and the rest are
            // packed to the front, leaving null slots at the end. Example: three elements where
            // the second returns null give [b1, b3, null].
            Bundle[] exts = new Bundle[extensions.size()];
            int i = 0;
            for (XmlElement element : extensions) {
                Bundle bundle1 = element.toBundle();
                if (bundle1 != null) {
                    exts[i] = bundle1;
                    i++;
                }
            }
            bundle.putParcelableArray("ext_exts", exts);
        }

        return bundle;
    }

    /**
     * Restores to, from, chid, packetId, extensions and error. namespace keeps its initial value
     * and lang stays null, since neither key is read. Field initializers run first, so without
     * "ext_exts" the list is the empty one from its declaration.
     */
    public Packet(Bundle bundle) {
        this.to = bundle.getString("ext_to");
        this.from = bundle.getString("ext_from");
        this.chid = bundle.getString("ext_chid");
        this.packetId = bundle.getString("ext_pkt_id");
        Parcelable[] exts = bundle.getParcelableArray("ext_exts");
        if (exts != null) {
            this.extensions = new CopyOnWriteArrayList<>();
            for (Parcelable ext : exts) {
                // Each entry is cast to Bundle, the type toBundle writes. Entries that fromBundle
                // turns into null are dropped.
                XmlElement element = XmlElement.fromBundle((Bundle) ext);
                if (element != null) {
                    this.extensions.add(element);
                }
            }
        }
        Bundle errorBundle = bundle.getBundle("ext_ERROR");
        if (errorBundle != null) {
            this.error = new Extension(errorBundle);
        }
    }


}
