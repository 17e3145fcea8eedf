/*
 * Turns a JSON command payload into typed bridge calls and acts on one of them. parseCalls reads
 * the "name" string, splitCommands cuts it at semicolons, BridgeType.fromName filters each piece,
 * and parseArgs pulls the quoted arguments out of the parentheses. handleCall then writes a
 * key-value pair into KeyValueStore when a call carries exactly three arguments and the first
 * matches a fixed value.
 */
package com.alipay.sdk.core.bridge;

import android.text.TextUtils;

import com.alipay.sdk.core.context.ContextHolder;
import com.alipay.sdk.core.storage.KeyValueStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsBridgeCall {

    public BridgeType type;

    public String name;

    /**
     * Null when the command had no parenthesised argument list.
     */
    public String[] args;

    public JsBridgeCall(String name, BridgeType type) {
        this.name = name;
        this.type = type;
    }

    public static List<JsBridgeCall> parseCalls(JSONObject jsonObject) {
        List<JsBridgeCall> calls = new ArrayList<>();
        // A null payload, an empty "name" string, or commands that all map to BridgeType.None each
        // give an empty list, never null.
        if (jsonObject == null) {
            return calls;
        }
        String callString = jsonObject.optString("name", "");

        String[] cmds = splitCommands(callString);
        if (cmds == null) {
            return calls;
        }
        for (int i = 0; i < cmds.length; ++i) {
            BridgeType type = BridgeType.fromName(cmds[i]);
            if (type != BridgeType.None) {
                // The whole command text, parentheses and arguments included, is kept as the name.
                JsBridgeCall call = new JsBridgeCall(cmds[i], type);
                call.args = parseArgs(cmds[i]);
                calls.add(call);
            }
        }
        return calls;
    }

    public static String[] parseArgs(String cmd) {
        List<String> args = new ArrayList<>();
        int start = cmd.indexOf('(');
        int end = cmd.lastIndexOf(')');
        if (start != -1 && end != -1 && (end > start)) {
            String argString = cmd.substring(start + 1, end);
            // Splits on quote, comma, quote with optional spaces: "set('a', 'b','c')" gives the
            // inner text "'a', 'b','c'", which splits into "'a", "b" and "c'". The limit -1 keeps
            // trailing empty pieces.
            String[] parts = argString.split("' *, *'", -1);
            for (String part : parts) {
                // Trimming runs before the quotes are removed, so spaces inside quotes survive: "'
                // a '" becomes " a ".
                String arg = part.trim().replaceAll("'", "").replaceAll("\"", "");
                args.add(arg);
            }

            return args.toArray(new String[0]);
        }
        return null;
    }

    public static String[] splitCommands(String cmd) {
        if (!TextUtils.isEmpty(cmd)) {
            return cmd.split(";");
        }
        return null;
    }

    public static void handleCall(JsBridgeCall call) {
        String[] args = call.getArgs();
        // Any other argument count, or no argument list at all, is ignored.
        if (args == null || args.length != 3) {
            return;
        }
        if (TextUtils.equals("", args[0])) {
            KeyValueStore keyValueStore = KeyValueStore.getInstance(ContextHolder.getInstance().getContext());
            // The store write needs both the key and the value to be non-empty.
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                keyValueStore.put(args[1], args[2]);
            }
        }
    }

    public BridgeType getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }
}
