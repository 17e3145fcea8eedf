/*
 * An IQ packet subclass whose child element XML is always null.
 */
package app.metrics;

class EmptyExtension extends IqPacket {
    public EmptyExtension(){
        super();
    }

    @Override
    public String getChildElementXml() {
        return null;
    }
}
