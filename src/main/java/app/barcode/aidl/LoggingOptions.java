/*
 * Immutable value holding a name, a flag and an int, exposed through the ConfigSpec getters and
 * compared by value.
 */
package app.barcode.aidl;

final class LoggingOptions extends ConfigSpec{
    private final String libraryName;

    private final int firelogEventType;

    private final boolean enableFirelog;

    @Override
    public final boolean equals(Object obj){
        if(obj==this){
            return true;
        }
        if(!(obj instanceof ConfigSpec)){
            return false;
        }
        ConfigSpec configSpec=(ConfigSpec)obj;
        return libraryName.equals(configSpec.getName())&&enableFirelog==configSpec.isEnabled()&&firelogEventType==configSpec.getPriority();
    }

    @Override
    public final int hashCode(){
        // Mixes the name hash, flag and int by XOR and multiply with 1000003; 1231 and 1237 are
        // what Boolean.hashCode gives for true and false, so equal objects hash alike.
        return ((((libraryName.hashCode()^1000003)*1000003)^(enableFirelog?1231:1237))*1000003)^firelogEventType;
    }

    @Override
    public final String toString(){
        String str;
        String str2=libraryName;
        boolean zEnableFirelog=enableFirelog;
        int i=firelogEventType;
        int length=str2.length();
        // The extra 84 only presizes the buffer for the fixed text; a longer result still grows
        // it.
        StringBuilder sb=new StringBuilder(length+84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str2);
        sb.append(", enableFirelog=");
        sb.append(zEnableFirelog);
        sb.append(", firelogEventType=");
        sb.append(i);
        sb.append("}");
        str=sb.toString();
        return str;
    }

    LoggingOptions(String str,boolean z,int i,LoggingSource loggingSource){
        libraryName=str;
        enableFirelog=z;
        firelogEventType=i;
    }

    @Override
    public final int getPriority(){
        return firelogEventType;
    }

    @Override
    public final String getName(){
        return libraryName;
    }

    @Override
    public final boolean isEnabled(){
        return enableFirelog;
    }
}
