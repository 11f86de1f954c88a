/*
 * Probes serial ports for a printer on a background thread, trying every combination of port, baud
 * rate, data bits and stop bits from SerialControl's enums. startSearching makes a fresh result
 * list and starts the thread, which records any non-blank reply to a fixed query together with its
 * settings. Passes repeat until stopSearching clears mFlag. getSearchingResult copies out entries
 * under this object's lock.
 */
package com.zenvavia.io.serial.sap;

import android.content.Context;

import java.util.ArrayList;

public class Sam4sSerial {

	private boolean mFlag;
	private ArrayList<String> mDeviceList;
	private SerialControl mSCs4k;
	/**
	 * Query bytes written after each successful open; the reply to them is what gets recorded.
	 */
	private byte[] mGetPrinterName;

	public Sam4sSerial(Context context) {
		mFlag = false;
		mSCs4k = null;
		mGetPrinterName = new byte[] { 0x1D, 0x49, 0x43 };
	}

	private void SearchThread() {

		try {
			// Create Thread.
			new Thread() {
				@Override
				public void run() {

					int baudCnt = 0;
					int portCnt = 0;

					try {

						// Get Device
						mFlag = true;
						// One pass covers 10 ports × 9 baud rates × 5 data-bit settings × 2
						// stop-bit settings = 900 configurations, each waiting 500 ms, so a pass
						// takes at least 450 seconds. Passes repeat, so a device can be recorded
						// again on each pass.
						while (mFlag) { // Thread Control

							// Serial Port
							for (portCnt = 0; portCnt < SerialControl.SERIAL_NO
									.values().length; portCnt++) {
								// Baud Rate
								for (baudCnt = 0; baudCnt < SerialControl.BAUD
										.values().length; baudCnt++) {

									// Data Bit
									for (int dataBitsCnt = 0; dataBitsCnt < SerialControl.DATABITS
											.values().length; dataBitsCnt++) {
										// Stop Bit
										for (int stopbitsCnt = 0; stopbitsCnt < SerialControl.STOPBITS
												.values().length; stopbitsCnt++) {

											mSCs4k = null;
											mSCs4k = new SerialControl();

											if (mSCs4k
													.Open(SerialControl.SERIAL_NO
															.values()[portCnt],
															SerialControl.BAUD
																	.values()[baudCnt],
															SerialControl.DATABITS
																	.values()[dataBitsCnt],
															SerialControl.STOPBITS
																	.values()[stopbitsCnt],
															SerialControl.FLOW_CONTROL.XON_XOFF,
															SerialControl.PARITY_CHECK.NONE) == true) {

												try {
													// Clear buffer.
													mSCs4k.Flush();

													// Send Command for Printer
													// Name.
													mSCs4k.SerialWrite(mGetPrinterName);

													// Waiting for Reply.
													try {
														Thread.sleep(500);
													} catch (InterruptedException e) {
														e.printStackTrace();
													}

													// Read Data.
													String sTemp = mSCs4k
															.SerialRead();

													// A blank or missing reply records nothing; e.g. a
													// reply on COM_2 at 9600 baud, 8 data bits, 1 stop
													// bit is stored as "reply;COM_2;B_9600;D_8;S_1".
													if (sTemp != null && !sTemp.trim().isEmpty()) {
														sTemp += ";";
														sTemp += SerialControl.SERIAL_NO
																.values()[portCnt];
														sTemp += ";";
														// The baud, data-bit and stop-bit settings used
														// are appended, so each entry reads
														// port;baud;databits;stopbits.
														sTemp += SerialControl.BAUD.values()[baudCnt];
														sTemp += ";";
														sTemp += SerialControl.DATABITS
																.values()[dataBitsCnt];
														sTemp += ";";
														sTemp += SerialControl.STOPBITS
																.values()[stopbitsCnt];

														// Written from the search thread while
														// getSearchingResult may read it from another
														// thread; access is synchronized on this object.
														synchronized (Sam4sSerial.this) {
															mDeviceList.add(sTemp);
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
													// Rethrowing reaches the outer catch and ends the
													// thread, so one failing probe stops the whole
													// search.
													throw e;
												}
												mSCs4k.Close();

												// stopSearching is only noticed here, after a port
												// that opened has been probed and closed.
												if (!mFlag) {
													return;
												}

											}
										}
									}
								}
							}
						} // while end
					} catch (Exception e) {
						e.printStackTrace();
						try {
							throw e;
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	// Return array of found device information; entries of unknown models stay null.
	public synchronized String[] getSearchingResult() {
		String[] Result = null;

		if (mDeviceList != null) {
			int size = mDeviceList.size();
			if (size > 0) {
				// One slot per recorded entry, with indexes matching mDeviceList; null is returned
				// when nothing was recorded.
				Result = new String[mDeviceList.size()];
				for (int i = 0; i < size; i++) {

					if (mDeviceList.get(i).contains("ELLIX")
							|| mDeviceList.get(i).contains("GIANT")
							|| mDeviceList.get(i).contains("Gcube")) {
						Result[i] = mDeviceList.get(i);
					}
				}
			}
		}
		return Result;
	}

	public int startSearching() {
		try {

			mDeviceList = null;
			// A new list per start drops entries from earlier searches before the thread begins
			// adding to it.
			mDeviceList = new ArrayList<String>();

			SearchThread();
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	public int stopSearching() {
		// thread flag set to false.
		mFlag = false;
		return -1;
	}

}
