/*
 * Opens one serial device through a uart object and offers raw reads and writes. Open turns the
 * enum choices into the numbers passed to uart.config, then enables binary mode and opens the
 * device. Flush, SerialRead, SerialWrite and Close all act on that uart, so Open must come first.
 * One Open looks the path up in strUartsName by SERIAL_NO index; the other takes the path
 * directly.
 */
package com.zenvavia.io.serial.sap;

import com.zenvavia.io.serial.uart;

import java.util.Arrays;

public class SerialControl extends Thread {

	/** Device paths of the serial ports, in SERIAL_NO order. */
	private static final String[] strUartsName = { 
			"/dev/ttymxc0",
			"/dev/ttymxc1",
			"/dev/ttymxc2",
			"/dev/ttymxc4",

			"/dev/ttyS0", 
			"/dev/ttyS1",
			"/dev/ttyS2",
			"/dev/ttyS3",
			"/dev/ttyS4",
			"/dev/ttyS5" };

	/**
	 * Index of the SERIAL_NO given to the enum-based Open; the path-based Open leaves it
	 * unchanged.
	 */
	public int nPortNo = 0;
	private uart mUart;

	private int nBaud = 115200;
	private int nDataBit = 8;
	private int nStopBit = 1;
	private int nFlowControl = 0;
	private int nParityCheck = 0;

	/**
	 * Order must match strUartsName: COM_4 is index 3 and maps to /dev/ttymxc4, ttyS0 is index 4
	 * and maps to /dev/ttyS0.
	 */
	public enum SERIAL_NO {
		COM_1, COM_2, COM_3, COM_4, ttyS0, ttyS1, ttyS2, ttyS3, ttyS4, ttyS5
	};

	public enum BAUD {
		B_4800, B_7200, B_9600, B_14400, B_19200, B_38400, B_57600, B_115200, B_128000
	};

	/**
	 * Open adds 4 to the ordinal to get the data-bit count, D_4 to 4 through D_8 to 8, so
	 * reordering changes the mapping.
	 */
	public enum DATABITS {
		D_4, D_5, D_6, D_7, D_8
	};

	/**
	 * Open adds 1 to the ordinal: S_1 gives 1, S_2 gives 2.
	 */
	public enum STOPBITS {
		S_1, S_2
	};

	/**
	 * The ordinal is passed unchanged as the flow-control code, 0 to 2; PARITY_CHECK is handled
	 * the same way.
	 */
	public enum FLOW_CONTROL {
		NO_FLOW_CONTROL, XON_XOFF, RTS_CTS
	};

	public enum PARITY_CHECK {
		NONE, ODD, EVEN
	};

	public enum PORT_CONFIG {
		BAUD, DATABITS, STOPBITS, FLOWCONTROL, PARITYCHECK
	};

	/** Closed RS232 Port. */
	public boolean Close() {
		mUart.close();
		return true;
	}

	/** Flush RS232 Buffer. */
	public void Flush() {
		byte[] tmp = new byte[64];

		// Reads 64-byte chunks and discards them until a read returns 0, emptying whatever has
		// already arrived.
		while (mUart.GetReceived(tmp) != 0) {
		}

	}

	/** Open RS232 Port. */
	public boolean Open(SERIAL_NO serial_no, BAUD baud, DATABITS databits,
			STOPBITS stopbit, FLOW_CONTROL handshaking, PARITY_CHECK parity) {
		nPortNo = Arrays.asList(SERIAL_NO.values()).indexOf(serial_no);

		mUart = new uart(strUartsName[nPortNo]);

		// --Baudrate--
		switch (baud) {
		case B_4800:
			nBaud = 4800;
			break;
		case B_7200:
			nBaud = 7200;
			break;
		case B_9600:
			nBaud = 9600;
			break;
		case B_14400:
			nBaud = 14400;
			break;
		case B_19200:
			nBaud = 19200;
			break;
		case B_38400:
			nBaud = 38400;
			break;
		case B_57600:
			nBaud = 57600;
			break;
		case B_115200:
			nBaud = 115200;
			break;
		case B_128000:
			nBaud = 128000;
			break;
		}

		// --Databit--
		nDataBit = (Arrays.asList(DATABITS.values()).indexOf(databits));
		// Example: D_7 has index 3, so nDataBit becomes 7.
		nDataBit += 4;

		// --StopBit--
		nStopBit = (Arrays.asList(STOPBITS.values()).indexOf(stopbit));
		nStopBit += 1;

		// --Flow Control--
		nFlowControl = Arrays.asList(FLOW_CONTROL.values())
				.indexOf(handshaking);

		// --Parity Check--
		nParityCheck = Arrays.asList(PARITY_CHECK.values()).indexOf(parity);

		// --Write SerialPort Setting to the uart.--
		mUart.config(nBaud, nDataBit, nStopBit, nFlowControl, nParityCheck);
		mUart.setBinaryMode(true);
		mUart.open(true);

		return true;
	}

	/** Get RS232 Data. */
	public String SerialRead() {
		int len;

		byte[] buff = new byte[64];
		// One read of at most 64 bytes, decoded with the platform default charset; null means
		// nothing was waiting.
		len = mUart.GetReceived(buff);
		if (len == 0) {
			return null;
		}

		String text = new String(buff, 0, len);
		return text;
	}

	/** Write RS232 Data. */
	public int SerialWrite(byte[] Str) {

		mUart.write(Str);
		return 1;
	}

	public SerialControl() {
	}

	/** Open RS232 Port by device path. */
	public boolean Open(String strPortName, BAUD baud, DATABITS databits,
			STOPBITS stopbit, FLOW_CONTROL handshaking, PARITY_CHECK parity) {
		// nPortNo is not updated here, so it keeps its previous value.
		mUart = new uart(strPortName);

		// --Baudrate--
		switch (baud) {
		case B_4800:
			nBaud = 4800;
			break;
		case B_7200:
			nBaud = 7200;
			break;
		case B_9600:
			nBaud = 9600;
			break;
		case B_14400:
			nBaud = 14400;
			break;
		case B_19200:
			nBaud = 19200;
			break;
		case B_38400:
			nBaud = 38400;
			break;
		case B_57600:
			nBaud = 57600;
			break;
		case B_115200:
			nBaud = 115200;
			break;
		case B_128000:
			nBaud = 128000;
			break;
		}

		// --Databit--
		nDataBit = (Arrays.asList(DATABITS.values()).indexOf(databits));
		nDataBit += 4;

		// --StopBit--
		nStopBit = (Arrays.asList(STOPBITS.values()).indexOf(stopbit));
		nStopBit += 1;

		// --Flow Control--
		nFlowControl = Arrays.asList(FLOW_CONTROL.values())
				.indexOf(handshaking);

		// --Parity Check--
		nParityCheck = Arrays.asList(PARITY_CHECK.values()).indexOf(parity);

		// --Write SerialPort Setting to the uart.--
		mUart.config(nBaud, nDataBit, nStopBit, nFlowControl, nParityCheck);
		mUart.setBinaryMode(true);
		mUart.open(true);

		return true;
	}
}
