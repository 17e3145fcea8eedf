/*
 * Counts the rows of a table through the query-job base class. createCountJob asks for a single
 * count(*) column. readCursor turns the first column of each row into a Long, handleResult keeps
 * the first of those values, and getResult returns it boxed.
 */
package app.metrics;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class MessageCountJob extends DbHelper.QueryJob<Long> { 

    /**
     * Stays 0 until handleResult receives a non-null context and a non-empty list.
     */
    private long count = 0;

    private String description;

    public MessageCountJob(String table,List<String> cols,String selection,String[] args,String groupby,String having,String orderby,int asc,String description){
        super(table,cols,selection,args,groupby,having,orderby,asc);
        this.description = description;
    }

    public static MessageCountJob createCountJob(String table){
        List<String> columns = new ArrayList<String>();
        columns.add("count(*)");
        return new MessageCountJob( table, columns, null, null, null, null, null, 0, "job to get count of all message" ); 
    }

    @Override
    public Object getResult(){
        return count;
    }

    @Override
    public void handleResult(Context context, List<Long> values) { 
        if( context!=null && values!=null && values.size()>0 ){ 
           count = values.get(0); 
        } 
    }

    @Override
    public Long readCursor(Context context, Cursor cursor) { 
        // Column 0 is the count(*) column that createCountJob requests.
        return cursor.getLong( 0 ); 
    }
    
}
