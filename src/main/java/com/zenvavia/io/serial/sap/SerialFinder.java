/*
 * Lists serial device names by reading the tty driver table in /proc/tty/drivers and matching /dev
 * entries against each serial driver's device root. getAllDevices calls getDrivers, asks each
 * Driver for its devices, and returns their file names sorted.
 */
package com.zenvavia.io.serial.sap;

import android.util.Log;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Collections;
import java.util.Vector;

public class SerialFinder {

	private static String sys_class_tty = "/sys/class/tty";
	private static String proc_tty_drivers = "/proc/tty/drivers";

	// Driver Class.
	public static class Driver {
		private String mDriverName;
		private String mDeviceRoot;
		private Vector<File> mDevices = null;

		Driver(String name, String root) {
			mDriverName = name;
			mDeviceRoot = root;
		}

		Vector<File> getDevices() {
			final File dev = new File("/dev");
			final File[] files = dev.listFiles();

			// Null when /dev cannot be listed; getAllDevices skips a null result.
			if (files == null) {
				return null;
			}

			if (mDevices == null) {
				mDevices = new Vector<File>();
			}

			int i;

			for (i = 0; i < files.length; i++) {
				// Prefix match, so root /dev/ttyS takes /dev/ttyS0 and /dev/ttyS10 alike. An entry
				// is kept only when /sys/class/tty holds the same name.
				if (files[i].getAbsolutePath().startsWith(mDeviceRoot)) {

					final File sys = new File(sys_class_tty, files[i].getName());
					if (!sys.exists()) {
						// Skip devices without a sysfs entry.
						continue;
					}

					Log.d("SerialPort", "Found new device: " + files[i]);
					mDevices.add(files[i]);
				}
			}

			return mDevices;
		}

		public String getName() {
			return mDriverName;
		}
	}

	// Get Driver infomation from "/proc/tty/drivers".
	private Vector<Driver> getDrivers() throws IOException {

		LineNumberReader r = null;
		r = new LineNumberReader(new FileReader(proc_tty_drivers));
		Vector<Driver> results = new Vector<Driver>();
		String l;

		while ((l = r.readLine()) != null) {
			// The driver name is taken from the first 21 columns.
			String drivername = l.substring(0, 0x15).trim();

			// Example: "serial  /dev/ttyS  4 64-111 serial" splits into five fields. The last is
			// "serial", and the fourth from the end, /dev/ttyS, becomes the device root.
			String[] w = l.split(" +");
			if ((w.length >= 5) && (w[w.length - 1].equals("serial"))) {
				Log.d("SerialPort", "Found new driver " + drivername + " on " + w[w.length - 4]);
				results.add(new Driver(drivername, w[w.length - 4]));
			}
		}

		r.close();
		return results;
	}

	// Get all serial device names.
	public String[] getAllDevices() {
		String[] serialDevices = null;
		Vector<String> lst = new Vector<String>();

		try {
			Vector<Driver> drivers = getDrivers();

			for (Driver a : drivers) {
				Vector<File> devices = a.getDevices();
				if (devices == null) {
					continue;
				}

				for (File b : devices) {
					// Only the file name is kept, e.g. ttyS0, not the /dev path.
					lst.add(String.format("%s", b.getName()));
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Plain string order, so ttyS10 sorts before ttyS2.
		Collections.sort(lst);

		serialDevices = new String[lst.size()];
		lst.toArray(serialDevices);

		return serialDevices;
	}
}
