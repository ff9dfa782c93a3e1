// Stand-in for the wxiwei office engine's error codes (the engine is not served).
package com.wxiwei.office.system;

public final class ErrorUtil {
    public static final int BAD_FILE = 2;
    public static final int PARSE_ERROR = 4;
    public static final int PASSWORD_DOCUMENT = 6;

    private ErrorUtil() {
    }
}
