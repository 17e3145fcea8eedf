/*
 * Turns a bridge command string into its BridgeType by matching the name that comes before the
 * first "(".
 */
package com.alipay.sdk.core.bridge;

/**
 * Commands of the H5 bridge: a command's name is the text before its "(". None marks an unknown
 * command, which parseCalls drops. Store is the key/value command that handleCall runs.
 */
public enum BridgeType {
    None,
    Store;

    public static BridgeType fromName(String command) {
        if (command == null) {
            return None;
        }
        // Example: " Store (a,b)" is cut to " Store " and trimmed to "Store". The match is
        // case-sensitive, so "store" gives None, and None itself is never matched by name.
        int end = command.indexOf('(');
        String name = (end == -1 ? command : command.substring(0, end)).trim();
        for (BridgeType type : values()) {
            if (type != None && type.name().equals(name)) {
                return type;
            }
        }
        return None;
    }
}
