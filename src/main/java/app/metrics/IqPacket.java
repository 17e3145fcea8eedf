/*
 * Packet subclass for iq stanzas: it renders itself as an <iq> XML element and carries its type
 * through a Bundle under ext_iq_type. The type defaults to GET, and setIqType maps null to GET.
 * The Bundle constructor can still store null when the text is unknown; getElementName then writes
 * type get and toBundle omits the key. Extra attributes added through addExtensions are written as
 * escaped attributes on the element.
 */
package app.metrics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IqPacket extends Packet {
    /**
     * Extra attributes for the <iq> tag; because this is a HashMap, their output order is
     * unspecified.
     */
    private final Map<String, String> extensions2 = new HashMap<>();
    private IqType iqType = IqType.GET;

    public static class IqType {
        public static final IqType COMMAND = new IqType("command");
        public static final IqType ERROR = new IqType("error");
        public static final IqType GET = new IqType("get");
        public static final IqType RESULT = new IqType("result");
        public static final IqType SET = new IqType("set");
        private String value;

        private IqType(String value) {
            this.value = value;
        }

        public static IqType fromString(String type) {
            if (type == null) {
                return null;
            }
            // Matching ignores case, so "SET" and "set" both give SET; any other text, and null,
            // gives null.
            String type2 = type.toLowerCase();
            if (GET.toString().equals(type2)) {
                return GET;
            }
            if (SET.toString().equals(type2)) {
                return SET;
            }
            if (ERROR.toString().equals(type2)) {
                return ERROR;
            }
            if (RESULT.toString().equals(type2)) {
                return RESULT;
            }
            if (COMMAND.toString().equals(type2)) {
                return COMMAND;
            }
            return null;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    public IqPacket() {
    }

    public IqPacket(Bundle bundle) {
        super(bundle);
        if (bundle.containsKey("ext_iq_type")) {
            this.iqType = IqType.fromString(bundle.getString("ext_iq_type"));
        }
    }

    @Override
    public String getElementName() {
        // Attributes go in the order id, to, from, chid, extensions, then type; the body is child
        // XML, content XML, then any error. E.g. id 1 and type SET with nothing else gives <iq
        // id="1" type="set">, then the content XML, then </iq>.
        StringBuilder buf = new StringBuilder();
        buf.append("<iq ");
        if (getPacketId() != null) {
            buf.append("id=\"" + getPacketId() + "\" ");
        }
        if (getTo() != null) {
            buf.append("to=\"").append(XmlUtils.escape(getTo())).append("\" ");
        }
        if (getFrom() != null) {
            buf.append("from=\"").append(XmlUtils.escape(getFrom())).append("\" ");
        }
        if (getChid() != null) {
            buf.append("chid=\"").append(XmlUtils.escape(getChid())).append("\" ");
        }
        for (Map.Entry<String, String> entry : this.extensions2.entrySet()) {
            buf.append(XmlUtils.escape(entry.getKey())).append("=\"").append(XmlUtils.escape(entry.getValue())).append("\" ");
        }
        if (this.iqType == null) {
            buf.append("type=\"get\">");
        } else {
            buf.append("type=\"").append(getIqType()).append("\">");
        }
        String childXml = getChildElementXml();
        if (childXml != null) {
            buf.append(childXml);
        }
        buf.append(toContentXml());
        Extension error = getError();
        if (error != null) {
            buf.append(error.toXml());
        }
        buf.append("</iq>");
        return buf.toString();
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        if (this.iqType != null) {
            bundle.putString("ext_iq_type", this.iqType.toString());
        }
        return bundle;
    }

    public void setIqType(IqType iqType2) {
        if (iqType2 == null) {
            this.iqType = IqType.GET;
        } else {
            this.iqType = iqType2;
        }
    }

    public IqType getIqType() {
        return this.iqType;
    }

    public String getChildElementXml() {
        // Returns null here, so getElementName adds no child element unless an override returns
        // XML.
        return null;
    }

    public synchronized void addExtensions(Map<String, String> newAttris) {
        // Synchronized; a new key overwrites an earlier one with the same name.
        this.extensions2.putAll(newAttris);
    }
}
