/*
 * Holds an immutable element tree. The tree can render itself as XML text recursively, or convert
 * to and from nested Bundles under fixed keys, so an element and its children can be passed in a
 * Bundle and rebuilt. Null attribute arrays and a null child list become empty ones at
 * construction.
 */
package app.metrics;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A packet extension element: name, namespace, attributes, text and child elements, written as
 * XML or carried in a Bundle.
 */
public class XmlElement {
    private final String name;
    private final String namespace;
    private final String[] attributeNames;
    private final String[] attributeValues;
    private final String text;
    private final List<XmlElement> children;

    public XmlElement(String name, String namespace, String[] attributeNames, String[] attributeValues,
                      String text, List<XmlElement> children) {
        this.name = name;
        this.namespace = namespace;
        // The names and values arrays pair up by index. toXml reads one value for each name, so
        // the values array must be at least as long as the names array.
        this.attributeNames = attributeNames == null ? new String[0] : attributeNames;
        this.attributeValues = attributeValues == null ? new String[0] : attributeValues;
        this.text = text;
        this.children = children == null ? new ArrayList<>() : children;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String toXml() {
        StringBuilder xml = new StringBuilder("<").append(name);
        if (namespace != null) {
            xml.append(" xmlns=\"").append(XmlUtils.escape(namespace)).append('"');
        }
        for (int i = 0; i < attributeNames.length; i++) {
            xml.append(' ').append(attributeNames[i]).append("=\"")
                .append(XmlUtils.escape(attributeValues[i])).append('"');
        }
        // With neither text nor children, the element closes itself: name "a" with no namespace or
        // attributes gives "<a/>".
        if (text == null && children.isEmpty()) {
            return xml.append("/>").toString();
        }
        xml.append('>');
        // Text is escaped, but children follow it as already-rendered XML. For example, text "x<y"
        // with one empty child b gives "<a>x&lt;y<b/></a>".
        if (text != null) {
            xml.append(XmlUtils.escape(text));
        }
        for (XmlElement child : children) {
            xml.append(child.toXml());
        }
        return xml.append("</").append(name).append('>').toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ext_ele_name", name);
        bundle.putString("ext_ns", namespace);
        bundle.putString("ext_text", text);
        bundle.putStringArray("attr_names", attributeNames);
        bundle.putStringArray("attr_values", attributeValues);
        // Each child becomes its own Bundle recursively, so fromBundle can rebuild the whole tree
        // from the children array.
        Bundle[] childBundles = new Bundle[children.size()];
        for (int i = 0; i < childBundles.length; i++) {
            childBundles[i] = children.get(i).toBundle();
        }
        bundle.putParcelableArray("children", childBundles);
        return bundle;
    }

    /** Null when the bundle holds no element name. */
    public static XmlElement fromBundle(Bundle bundle) {
        String name = bundle.getString("ext_ele_name");
        if (name == null) {
            return null;
        }
        List<XmlElement> children = new ArrayList<>();
        Parcelable[] childBundles = bundle.getParcelableArray("children");
        if (childBundles != null) {
            for (Parcelable child : childBundles) {
                // Every entry is cast to Bundle. A child bundle with no element name is dropped
                // instead of being added as null.
                XmlElement element = fromBundle((Bundle) child);
                if (element != null) {
                    children.add(element);
                }
            }
        }
        return new XmlElement(name, bundle.getString("ext_ns"), bundle.getStringArray("attr_names"),
            bundle.getStringArray("attr_values"), bundle.getString("ext_text"), children);
    }
}
