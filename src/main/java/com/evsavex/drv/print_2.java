/*
 * Java bindings for a native printer driver. load() decides once whether the native library is
 * usable, and open() obtains a device handle. Every other method forwards to a native call only
 * when its gate passes and otherwise returns 0, null, or -1 for setPower. Some methods need only a
 * loaded library; others also need an open handle. initState, filled by open() or by the
 * command-60 query, gates the GcIoNewCtrl family. The packed settings value is kept so open() can
 * replay it. load() must run before any method does real work.
 */
package com.evsavex.drv;

import android.os.Build;

import com.evsavex.gcprinter.CharArrayUtils;

public class print_2 {
    private static final int CODE_129 = 129;
    private static final int CODE_2_FIRST = 2;
    private static final int CODE_3_FIRST = 3;
    private static final int CODE_0 = 0;
    private static final int CODE_1 = 1;
    private static final int CODE_2_SECOND = 2;
    private static final int CODE_3_SECOND = 3;
    private static final int CODE_4 = 4;
    private static final int CODE_5 = 5;
    private static final int CODE_6 = 6;
    private static final int CODE_7 = 7;
    private static final int CODE_8 = 8;
    private static final int CODE_9 = 9;
    private static final int CODE_10 = 10;
    private static final int CODE_11 = 11;
    private static final int CODE_38 = 38;
    private static final int CODE_39 = 39;
    private static final int CODE_40 = 40;
    private static final int CODE_41 = 41;
    private static final int CODE_42 = 42;
    private static final int CODE_43 = 43;
    private static final int CODE_44 = 44;
    private static final int CODE_45 = 45;
    private static final int CODE_46 = 46;
    private static final int CODE_47 = 47;
    private static final int CODE_48 = 48;
    private static final int CODE_49 = 49;
    private static final int CODE_50 = 50;
    private static final int CODE_51 = 51;
    private static final int CODE_52 = 52;
    private static final int CODE_53 = 53;
    private static final int CODE_54 = 54;
    private static final int CODE_55 = 55;
    private static final int CODE_56 = 56;
    private static final int CODE_57 = 57;
    private static final int CODE_58 = 58;
    private static final int CODE_59 = 59;
    private static final int CODE_60 = 60;
    private static final int CODE_61 = 61;
    private static final int CODE_62 = 62;
    private static final int CODE_63 = 63;
    private static final int CODE_12 = 12;
    private static final int CODE_13 = 13;
    private static final int CODE_14 = 14;
    private static final int CODE_15 = 15;
    private static final int CODE_16 = 16;
    private static final int CODE_17 = 17;
    private static final int CODE_18 = 18;
    private static final int CODE_19 = 19;
    private static final int CODE_20 = 20;
    private static final int CODE_21 = 21;
    private static final int CODE_22 = 22;
    private static final int CODE_23 = 23;
    private static final int CODE_24 = 24;
    private static final int CODE_25 = 25;
    private static final int CODE_26 = 26;
    private static final int CODE_27 = 27;
    private static final int CODE_28 = 28;
    private static final int CODE_29 = 29;
    private static final int CODE_30 = 30;
    private static final int CODE_31 = 31;
    private static final int CODE_32 = 32;
    private static final int CODE_33 = 33;
    private static final int CODE_34 = 34;
    private static final int CODE_35 = 35;
    private static final int CODE_36 = 36;
    private static final int CODE_37 = 37;
    public static boolean isFirstLoadOk = false;
    public static boolean isLoadOk = false;
    public static boolean isEvsavexDev = false;
    /**
     * Positive only while a handle from OpenPrnDev is held; close() resets it to 0.
     */
    private int devHandle = 0;
    /**
     * Last value given to setPrintSettings. The low nibble is what getDensity returns and the next
     * nibble is what isSpeedBitSet tests. It is kept even while the library is unloaded so open()
     * can resend it.
     */
    private int settings = 0;
    // result of OpenPrnDev or GcIoCtrl(60); the GcIoNewCtrl commands need 3 or more
    private int initState = 0;

    static {
        // Sets isEvsavexDev only when the manufacturer is exactly seven characters matching
        // "evsavex" in any letter case; load() skips the native library otherwise.
        String manufacturer = Build.MANUFACTURER;
        // The do/while(false) lets each failed check break out early, leaving isEvsavexDev false;
        // null and any length other than seven are rejected first, so the fixed indexes below stay
        // in range.
        do {
            if (manufacturer == null) {
                break;
            }
            if (manufacturer.length() != 7) {
                break;
            }

            char chars[] = manufacturer.toCharArray();
            // Each position accepts one letter in either upper or lower case, so the match ignores
            // case.
            if (chars[0] != 'G'
                    && chars[0] != 'g'
                    ) {
                break;
            }
            if (chars[1] != 'O'
                    && chars[1] != 'o'
                    ) {
                break;
            }
            if (chars[2] != 'O'
                    && chars[2] != 'o'
                    ) {
                break;
            }
            if (chars[3] != 'D'
                    && chars[3] != 'd'
                    ) {
                break;
            }
            if (chars[4] != 'C'
                    && chars[4] != 'c'
                    ) {
                break;
            }
            if (chars[5] != 'O'
                    && chars[5] != 'o'
                    ) {
                break;
            }
            if (chars[6] != 'M'
                    && chars[6] != 'm'
                    ) {
                break;
            }
            isEvsavexDev = true;
        } while (false);
    }

    private void initPrinter() {
        // Queried only while initState is below 2; after that the stored value is reused and
        // command 60 is not sent again.
        if (initState < 2 && isLoadOk) {
            initState = GcIoCtrl(60, null, 0, null, 0, null);
        }
    }

    private boolean isOpened() {
        // Both conditions are required, so disable() makes every handle-gated call return 0
        // without closing the device.
        return (devHandle > 0 && isLoadOk);
    }

    private static native int OpenPrnDev();

    private static native int GetCharWidth(char c5, int i);

    private static native int SetPrnPower(int v);

    private static native int prnSetPrintDensity(
            int speed,
            int factor
    );

    private static native int PrintBmp(
            int l,
            int t,
            int w,
            int h,
            char c5[]
    );

    private static native int GcIoCtrl(
            int cmd,
            char c5_in[],
            int len_in,
            char c5_out[],
            int len_out,
            byte[] data
    );

    private static native int GcIoNewCtrl(
            int ctrl,
            int[] params_in,
            int len_in,
            int[] params_out,
            int len_out,
            int flags,
            byte[] data
    );

    private static native int PrintNString(
            print$GcRect rect,
            int font_w,
            char c5_text[],
            int _esc_codes_len[],
            int esc_codes[],
            int esc_codes_array_size
    );

    private static native void ClosePrnDev();

    private static native int prnFlushToDrv();

    private static native int prnWalk8Line();

    private static native  int prnOpenEcho(int enable);

    private static native int prnSetPrintSpeed(int speed, int percentage);

    private static native int prnSetMinBusyBuf(int min_buf_ln, int timeout_sec);

    private static native int prnGetStatus(int local_stat);

    private static native int GetPrnTemperature();

    private static native int GetPrnMissPaperStaus();

    public int open() {
        // Calling open() again while a handle is held just returns the cached handle.
        if (devHandle > 0) {
            return devHandle;
        }
        if (!isLoadOk) {
            return 0x00;
        }
        devHandle = OpenPrnDev();
        // Until the state is known, the handle value itself serves as the init state, so a handle
        // of 3 or more also unlocks the GcIoNewCtrl commands.
        if (initState < 2) {
            initState = devHandle;
        }
        // Replays settings that were stored before the device was opened.
        if (initState >= 2) {
            setPrintSettings(settings);
        }
        return devHandle;
    }

    public int charWidth(char v, int font) {
        if (isLoadOk) {
            return GetCharWidth(v, font);
        }
        return 0;
    }

    public int setPower(int p) {
        // Unlike most wrappers here, this reports -1 when the library is not loaded.
        if (isLoadOk) {
            return SetPrnPower(p);
        }
        return -1;
    }

    public int setPrintDensity(int unit, int factor) {
        if (isOpened()) {
            return prnSetPrintDensity(unit, factor);
        }
        return 0;
    }

    public int printBitmap(int l, int t, int w, int h, char[] c5) {
        if (isOpened()) {
            return PrintBmp(l, t, w, h, c5);
        }
        return 0;
    }

    public int sendControl(int type, char c5_in[], int len_out, int len_in) {
        if (isLoadOk) {
            // The last native argument packs type into the high 16 bits and len_out into the low
            // 16, so type 1 with len_out 8 gives 0x00010008. The public parameter order puts
            // len_out before len_in.
            return GcIoCtrl(47, c5_in, len_in, null, type << 16 & 0xffff0000 | len_out & 0x0000ffff, null);
        }
        return 0;
    }

    public int printText(print$GcRect rect, int enc_cnt, char[] c5_in, int off_raw, int _esc_codes_len[], int esc_codes[], int esc_codes_array_size) {
        do {
            // The first slot of _esc_codes_len holds the text length; an empty text or a closed
            // device prints nothing and returns 0.
            if (_esc_codes_len[0] < 1) {
                break;
            }
            if (!isOpened()) {
                break;
            }

            // A positive offset copies _esc_codes_len[0] characters from that point into a fresh
            // array, so the native side always reads from index 0. With off_raw 5 and length 3,
            // characters 5 to 7 are sent.
            if (off_raw > 0) {
                char[] c5_text = new char[_esc_codes_len[0]];
                CharArrayUtils.copyChars(c5_text, 0, c5_in, off_raw, _esc_codes_len[0]);
                c5_in = c5_text;
            }
            // enc_cnt is passed as the native font_w argument.
            return PrintNString(rect, enc_cnt, c5_in, _esc_codes_len, esc_codes, esc_codes_array_size);
        } while (false);
        return 0;
    }

    public int sendCommand(char c5_in[], int len_in, char c5_out[]) {
        if (isLoadOk) {
            return GcIoCtrl(46, c5_in, len_in, c5_out, 0, null);
        }
        return 0;
    }

    public int sendCommandEx(char c5_in[], char c5_out[], int len_in, int len_out, int type) {
        if (isLoadOk) {
            // Uses the same high/low 16-bit packing of type and len_out as sendControl.
            return GcIoCtrl(11, c5_in, len_in, c5_out, type << 16 & 0xffff0000 | len_out & 0x0000ffff, null);
        }
        return 0;
    }

    public int sendNewCommand(int[] params_in, byte[] data, int len_in, int len_out, int flags) {
        do {
            if (!isLoadOk)
                break;
            // Runs the state query lazily, so a command can succeed without an earlier open().
            if (initState < 2) {
                initPrinter();
            }
            // Command 62 sends params_in and data with no output array; below level 3 the call is
            // skipped and 0 is returned.
            if (initState >= 3) {
                return GcIoNewCtrl(62, params_in, len_in, null, len_out, flags, data);
            }
        } while (false);
        return 0;
    }

    public int sendNewCommandWithFlags(int params_in[], byte[] data, int len_in, int len_out, int flags, int flag_range) {
        do {
            if (!isLoadOk)
                break;
            if (initState < 2) {
                initPrinter();
            }
            if (initState >= 3) {
                // Only the low 8 bits of each value are kept: flags lands in bits 0 to 7 and
                // flag_range in bits 16 to 23. For example, flags 0x12 with flag_range 3 gives
                // 0x00030012. The fields do not overlap, so the additions act like bitwise OR.
                return GcIoNewCtrl(62, params_in, len_in, null, len_out, ((flag_range << 16) & 0x00ff0000) + (flags & 0x000000ff), data);
            }
        } while (false);
        return 0;
    }

    public int sendNewCommandFull(
            int params_in[],
            byte[] data,
            int len_in,
            int len_out,
            int flags_1,
            int flag_range,
            int flags_2,
            int flags_3
    ) {
        do {
            if (!isLoadOk)
                break;
            if (initState < 2) {
                initPrinter();
            }
            if (initState >= 3) {
                // Packs four bytes, from high to low, as flags_2, flag_range, flags_3 and flags_1.
                // For example, flags_1 1, flags_3 2, flag_range 3 and flags_2 4 give 0x04030201. A
                // flags_2 of 0x80 or more sets the sign bit of the int.
                return GcIoNewCtrl(62, params_in, len_in, null, len_out, ((flag_range << 16) & 0x00ff0000) + (flags_1 & 0x000000ff) + ((flags_3 & 0x000000ff) << 8) + ((flags_2 & 0x000000ff) << 24), data);
            }
        } while (false);
        return 0;
    }

    public int sendNewCountCommand(int[] params_in, int[] params_out, int len_in, int len_out, int flags) {
        do {
            if (!isLoadOk)
                break;
            if (initState < 2) {
                initPrinter();
            }
            if (initState >= 3) {
                // Command 61 differs from 62 by passing params_out for results and no byte data.
                return GcIoNewCtrl(61, params_in, len_in, params_out, len_out, flags, null);
            }
        } while (false);
        return 0;
    }

    public int sendNewCountCommandWithFlags(int[] params_in, int[] params_out, int len_in, int len_out, int flags, int flag_range) {
        do {
            if (!isLoadOk)
                break;
            if (initState < 2) {
                initPrinter();
            }
            if (initState >= 3) {
                return GcIoNewCtrl(61, params_in, len_in, params_out, len_out, ((flag_range << 16) & 0x00ff0000) + (flags & 0x000000ff), null);
            }
        } while (false);
        return 0;
    }

    public int sendNewCountCommandFull(
            int[] params_in,
            int[] params_out,
            int len_in,
            int len_out,
            int flags_1,
            int flag_range,
            int flags_2,
            int flags_3
    ) {
        do {
            if (!isLoadOk)
                break;
            if (initState < 2) {
                initPrinter();
            }
            if (initState >= 3) {
                return GcIoNewCtrl(61, params_in, len_in, params_out, len_out, ((flag_range << 16) & 0x00ff0000) + (flags_1 & 0x000000ff) + ((flags_3 & 0x000000ff) << 8) + ((flags_2 & 0x000000ff) << 24), null);
            }
        } while (false);
        return 0;
    }

    public void sendRawCodes(int len, int out_len, int type, int arg) {
        // Each argument is cast to char, which keeps its low 16 bits; arg is sent plus one.
        char c4[] = new char[4];
        char c4_out[] = new char[4];
        c4[0] = (char) len;
        c4[1] = (char) out_len;
        c4[2] = (char) type;
        c4[3] = (char) (1 + arg);
        // With len_in and len_out both 0 and type 129, the packed argument is 0x00810000; the
        // native result is discarded.
        sendCommandEx(c4, c4_out, 0, 0, 129);
    }

    public int setPrintSpeed(int speed, int factor) {
        if (isOpened()) {
            return prnSetPrintSpeed(speed, factor);
        }
        return 0;
    }

    public void setPrintSettings(int v) {
        // Stored before the load check so a later open() can resend it.
        settings = v;
        if (isLoadOk) {
            // The low nibble goes as len_in and the next nibble as len_out, so v 0x23 sends 3 and
            // 2. Higher bits are stored but not sent.
            GcIoCtrl(45, null, (v & 0x0000000F), null, ((v >> 4) & 0x0000000F), null);
        }
    }

    public int setMinBusyBuf(int min_buf_ln, int timeout_sec) {
        if (isOpened()) {
            return prnSetMinBusyBuf(min_buf_ln, timeout_sec);
        }
        return 0;
    }

    public void setPrintMode(int mode) {
        do {
            if (!isLoadOk) {
                break;
            }
            if (initState < 2) {
                initPrinter();
            }
            if (initState >= 3) {
                // The mode travels in the len_in position of command 63.
                GcIoNewCtrl(63, null, mode, null, 0, 0, null);
            }
        } while (false);
    }

    public void close() {
        if (isOpened()) {
            ClosePrnDev();
        }
        // Cleared even when nothing was open, so the next open() calls OpenPrnDev again; initState
        // is left unchanged.
        devHandle = 0;
    }

    public int getStatus(int timeout_sec) {
        if (isOpened()) {
            return prnGetStatus(timeout_sec);
        }
        return 0;
    }

    public boolean isFirstLoaded() {
        return isFirstLoadOk;
    }

    public int openEcho(int enable) {
        if (isOpened()) {
            return prnOpenEcho(enable);
        }
        return 0;
    }

    public void disable() {
        isLoadOk = false;
    }

    public void enable() {
        // Restores the recorded load result rather than forcing true, so a failed load can never
        // be enabled.
        isLoadOk = isFirstLoadOk;
    }

    public boolean isSpeedBitSet() {
        int speed = 0x00;
        // Returns false when bit 1 of the second nibble (0x20 of settings) is set and true
        // otherwise; settings 0x23 gives nibble 2 and returns false.
        speed = (settings >> 4) & 0x0000000F;
        if ((speed & 0x00000002) > 0) {

            return false;

        }
        return true;
    }

    public int getDensity() {
        int r = 0x00;
        r = settings & 0x0000000F;
        return r;
    }

    public char[] readInfo() {
        int sz = 0;
        char c5_in[] = null;
        // The native call fills up to 64 chars and returns how many are valid; the returned array
        // is sized to that count.
        char ret[] = new char[64];
        do {
            if (!isLoadOk)
                return null;
            sz = GcIoCtrl(58, null, 0, ret, ret.length, null);
        } while (false);
        c5_in = new char[sz];
        CharArrayUtils.copyPrefix(c5_in, ret, c5_in.length);
        return c5_in;
    }

    public char[] readStatus() {
        int sz = 0;
        char c5_in[] = null;
        char ret[] = new char[64];
        do {
            // Unlike readInfo, this also needs an open handle.
            if (!isOpened())
                return null;
            sz = GcIoCtrl(59, null, 0, ret, ret.length, null);
        } while (false);
        c5_in = new char[sz];
        CharArrayUtils.copyPrefix(c5_in, ret, c5_in.length);
        return c5_in;
    }

    public int flush() {
        if (isOpened()) {
            return prnFlushToDrv();
        }
        return 0;
    }

    public int walk8Line() {
        if (isOpened()) {
            return prnWalk8Line();
        }
        return 0;
    }

    public void load() {

        do {
            // On other manufacturers no load is attempted and isLoadOk keeps its current value.
            if (!isEvsavexDev) {
                break;
            }
            try {
                System.loadLibrary("prn2_jni");
                isLoadOk = true;
            } catch (Throwable e) {
                isLoadOk = false;
            }
        } while (false);
        // Records the load result so enable() can restore it after disable().
        isFirstLoadOk = isLoadOk;
    }

    public int getTemperature() {
        if (isOpened()) {
            return GetPrnTemperature();
        }
        return 0;
    }

    public int getMissPaperStatus() {
        if (isOpened()) {
            return GetPrnMissPaperStaus();
        }
        return 0;
    }
}
