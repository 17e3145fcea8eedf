/*
 * Builds a LoggingOptions and refuses to do so until the name, flag and event type have all been
 * set.
 */
package app.barcode.aidl;

import java.util.Objects;

final class LoggingOptionsBuilder extends ConfigBuilder{
    private String libraryName;

    private Integer firelogEventType;

    private Boolean enableFirelog;

    // The argument is ignored; the flag is always switched on.
    @Override
    public final ConfigBuilder setEnabled(boolean z){
        enableFirelog=Boolean.TRUE;
        return this;
    }

    // The argument is ignored; the event type is always 1.
    @Override
    public final ConfigBuilder setLimit(int i){
        firelogEventType=1;
        return this;
    }

    @Override
    public final ConfigSpec build(){
        String name=libraryName;
        if(name!=null){
            Boolean enabled=enableFirelog;
            if(enabled!=null&&firelogEventType!=null){
                return new LoggingOptions(name,enabled.booleanValue(),firelogEventType.intValue(),null);
            }
        }
        StringBuilder sb=new StringBuilder();
        if(libraryName==null){
            sb.append(" libraryName");
        }
        if(enableFirelog==null){
            sb.append(" enableFirelog");
        }
        if(firelogEventType==null){
            sb.append(" firelogEventType");
        }
        String strValueOf=String.valueOf(sb);
        throw new IllegalStateException("Missing required properties:"+strValueOf);
    }

    public final ConfigBuilder setLibraryName(String str){
        // A null name fails here with NullPointerException instead of surfacing later in build().
        Objects.requireNonNull(str,"Null libraryName");
        this.libraryName=str;
        return this;
    }
}
