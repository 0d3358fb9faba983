/*
 * Derives a device's P2P type from its P2P id.
 */
package com.dallatia.camviewplus.functions;

public class P2PUtils {

    /**
     * The P2P type is the id's letter prefix, such as "RSV" for "RSV123456"; an id that is null or
     * starts with a digit has the type "".
     */
    public static String getP2PType(String p2pId) {
        if (p2pId == null) return "";
        // end counts the leading letters; for "RSV123456" it stops at 3, the first digit. Any
        // Unicode letter counts, not just A to Z.
        int end = 0;
        while (end < p2pId.length() && Character.isLetter(p2pId.charAt(end))) end++;
        return p2pId.substring(0, end);
    }
}
