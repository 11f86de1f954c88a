package it.custom.printer.api.android;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;

import it.custom.printer.api.android.bluetooth.BluetoothConnection;
import it.custom.printer.api.android.bluetooth.BluetoothLeConnection;
import it.custom.printer.api.android.bluetooth.EthernetConnection2;
import it.custom.printer.api.android.bluetooth.PortConnection;
import it.custom.printer.api.android.bluetooth.PrinterConnection2;
import it.custom.printer.api.android.bluetooth.UsbPrinter;
import it.custom.printer.api.android.util.PrinterConfig;
import it.custom.printer.api.android.impl.PrinterFactory;
import it.custom.printer.api.android.log.Logger2;

/**
 * CustomAndroidAPI:
 * API for Android to Printers
 */
public class CustomAndroidAPI {
	private static final String apiVersion = "2.94"; // Current version of the Library

	/**
	 * The single connection owned by this instance. Each getPrinterDriver method disconnects it
	 * before opening a new one, so the connection passed to a printer returned earlier is closed.
	 */
	private PrinterConnection2 connection = null;
	/**
	 * Used only to map names to keys in SetVariable. The values themselves go to static fields of
	 * PrinterConfig, which every instance shares.
	 */
	private PrinterConfig variables = new PrinterConfig();

	public CustomAndroidAPI() {

	}

	/**
	 * EnableLogAPI(logEnabled):
	 * Enables or disables the API log.
	 *
	 * @param logEnabled True and the log writings are enabled.
	 *                   False and the log writings are not enabled
	 */
	public static void EnableLogAPI(boolean logEnabled) {
		// Static switch: it applies to all API instances in the process.
		Logger2.setEnabled(logEnabled);
	}

	/**
	 * EnumBluetoothDevices()
	 * Searches for the Bluetooth Printers.
	 *
	 * @return array of BluetoothDevices found
	 * @throws CustomException if the search fails
	 */
	public static BluetoothDevice[] EnumBluetoothDevices() throws CustomException {
		return BluetoothConnection.listBondedDevices();
	}

	/**
	 * EnumBluetoothLeDevices(timeout)
	 * Searches for the Bluetooth Low Energy Printers.
	 *
	 * @param timeout Timeout searching printer.
	 * @return array of BluetoothDevices found
	 * @throws CustomException if the search fails
	 */
	public static BluetoothDevice[] EnumBluetoothLeDevices(int timeout) throws CustomException {
		return BluetoothLeConnection.scanDevices(timeout);
	}

	/**
	 * EnumEthernetDevices(timeout, context)
	 * Searches for the Ethernet Printers present in the local network.
	 *
	 * @param timeout Timeout searching printer.
	 * @param context The application context
	 * @return Array of IP addresses of the printers found
	 */
	public static String[] EnumEthernetDevices(int timeout, Context context) {
		return EthernetConnection2.searchPrinters(timeout, context);
	}

	/**
	 * EnumUsbDevices(context)
	 * Searches the Usb devices inside the Android device.
	 *
	 * @param context The application context
	 * @return array of UsbDevice found
	 */
	public static UsbDevice[] EnumUsbDevices(Context context) {
		return UsbPrinter.findDevices(context);
	}

	/**
	 * ForceCheck2ndInterfaceAvailable(value)
	 * Sets whether connections check that a second interface is available.
	 *
	 * @param checkAvailable the field indicating whether to validate the second interface
	 */
	public static void ForceCheck2ndInterfaceAvailable(boolean checkAvailable) {
		// Static field of PrinterConnection2, so the choice applies to every connection in the
		// process, not only to this instance's.
		PrinterConnection2.SHARED_TRUE = checkAvailable;
	}

	/**
	 * GetAPIVersion()
	 * Version of the library.
	 *
	 * @return Api Version
	 */
	public static String getAPIVersion() {
		return apiVersion;
	}

	/**
	 * GetVariable(variableName)
	 * Reading variables is not supported: always logs an error and throws.
	 *
	 * @param variableName Variable name.
	 * @return never returns
	 * @throws CustomException with code:
	 *                         (2): Invalid parameter provided.
	 */
	public Object GetVariable(String variableName) throws CustomException {
		// The name is ignored; every call fails with code 2.
		Logger2.error("Parameter not ok Error");
		throw new CustomException(2L);
	}

	/**
	 * SetVariable(variableName, value)
	 * Sets the call behavior.
	 *
	 * @param variableName   Variable name.
	 * @param variableValue1 Variable value.
	 * @return - "True": Successful.
	 * - "False": Unknown variable.
	 * @throws CustomException with code:
	 *                         (2): Invalid parameter provided.
	 */
	public Boolean SetVariable(String variableName, Object variableValue1) throws CustomException {
		PrinterConfig.VariableKey varKey = this.variables.keyFor(variableName);
		try {
			// The switch runs inside the try. A value of the wrong type fails its cast and is
			// reported as code 2 instead of a ClassCastException.
			switch (varKey) {
				case PRINT_IMAGE_SYNC // printImageSync
				:
					PrinterConfig.checkStatusLong = (Boolean) variableValue1;
					Logger2.info(variableName + " Set OK!");

					break;
				case PRINT_BARCODE_SYNC // printBarcodeSync
				:
					PrinterConfig.checkStatus = (Boolean) variableValue1;
					Logger2.info(variableName + " Set OK!");

					break;
				case SLEEP_MS_AFTER_OPEN_PORT // sleepMsAfterOpenPort
				:
					PrinterConfig.connectDelayMs = (Integer) variableValue1;
					Logger2.info(variableName + " Set OK!");

					break;
				default:
					// A key without a case here returns false without logging or throwing.
					return false;
			}
		} catch (Exception e) {
			Logger2.error("Parameter not ok Error");
			throw new CustomException(2L);
		}
		return true;
	}

	/**
	 * getPrinterDriverBLE(bluetoothDevice, context)
	 * Returns CustomPrinter object based on device
	 *
	 * @param bluetoothDevice The Bluetooth Low Energy device of the printer
	 * @param context         Context of the Android application
	 * @return Printer object based on the current model of the printer
	 * @throws CustomException with code :
	 *                         (2): Invalid parameter provided. The device is null.
	 *                         (8): Comunication Error. Is not possible to contact a printer with current Bluetooth device.
	 */
	public CustomPrinter getPrinterDriverBLE(BluetoothDevice bluetoothDevice, Context context) throws CustomException {
		// Only the Bluetooth variants check for a null device; the others pass null on to the
		// connection.
		if (bluetoothDevice == null) {
			throw new CustomException(2L);
		}
		// Close any earlier connection first, so at most one stays open per instance.
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
		// -1 from the connect call means no printer answered. Any other value is the model code
		// PrinterFactory uses to pick the printer object.
		int model = 0;
		try {
			connection = new BluetoothLeConnection();
			model = connection.connectBluetooth(bluetoothDevice, context);
			if (model == -1) {
				Logger2.error("No printer Answer");
				if (connection != null) {
					connection.disconnect();
					connection = null;
					// Thrown inside the try, so the catch below disconnects again and ends with
					// the same code 8.
					throw new CustomException(8L);
				}
			}
			CustomPrinter cp = PrinterFactory.createPrinter(model, connection);
			cp.setApi(this);
			return cp;
		} catch (Exception e) {
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
			try {
				// Pause 30 ms before reporting; an interruption is ignored.
				Thread.sleep(30);
			} catch (Exception ee) {
			}
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
		}
		// Reached only through the catch; on success the method returns from inside the try.
		throw new CustomException(8L);
	}

	/**
	 * getPrinterDriverBT(bluetoothDevice)
	 * Returns CustomPrinter object based on device
	 *
	 * @param bluetoothDevice The Bluetooth device of the printer
	 * @return Printer object based on the current model of the printer
	 * @throws CustomException with code:
	 *                         (2): Invalid parameter provided. The device is null.
	 *                         (8): Communication Error. Is not possible to contact a printer with current Bluetooth device.
	 */
	public CustomPrinter getPrinterDriverBT(BluetoothDevice bluetoothDevice) throws CustomException {
		if (bluetoothDevice == null) {
			throw new CustomException(2L);
		}
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
		int model = 0;
		try {
			// Same flow as getPrinterDriverBLE, but with a classic Bluetooth connection and no
			// context.
			connection = new BluetoothConnection();
			model = connection.connectBluetooth(bluetoothDevice);
			if (model == -1) {
				Logger2.error("No printer Answer");
				if (connection != null) {
					connection.disconnect();
					connection = null;
					throw new CustomException(8L);
				}
			}
			CustomPrinter cp = PrinterFactory.createPrinter(model, connection);
			cp.setApi(this);
			return cp;
		} catch (Exception e) {
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
			try {
				Thread.sleep(30);
			} catch (Exception ee) {
			}
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
		}
		throw new CustomException(8L);
	}


	/**
	 * getPrinterDriverCOM(portName)
	 * Returns CustomPrinter object based on device
	 *
	 * @param portName Serial (COM) port to connect.
	 * @return Printer object based on the current model of the printer
	 * @throws CustomException with code:
	 *                         (8): Comunication Error. A printer isn't connected to current port.
	 */
	public CustomPrinter getPrinterDriverCOM(String portName) throws CustomException {
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
		int model = 0;
		// No try here, unlike the Bluetooth variants: exceptions from the connect call or from
		// PrinterFactory reach the caller unchanged.
		connection = new PortConnection();
		model = connection.connectNetwork(portName);
		// On -1 the failed connection is disconnected before code 8 is thrown, so the field never
		// keeps a connection that got no answer.
		if (model == -1) {
			Logger2.error("No printer Answer");
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
			throw new CustomException(8L);
		}
		CustomPrinter cp = PrinterFactory.createPrinter(model, connection);
		cp.setApi(this);
		return cp;
	}

	/**
	 * getPrinterDriverETH(ipv4Address)
	 * Returns CustomPrinter object based on device
	 *
	 * @param ipv4Address IPV4 Address of device on local area network
	 * @return Printer object based on the current model of the printer
	 * @throws CustomException with code:
	 *                         (8): Comunication Error. Is not possible to contact a printer with current IPV4 on port 9100.
	 */
	public CustomPrinter getPrinterDriverETH(String ipv4Address) throws CustomException {
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
		int model = 0;
		connection = new EthernetConnection2();
		// Fixed port 9100; use the two-argument overload for any other port.
		model = connection.connectNetwork(ipv4Address, 9100);
		if (model == -1) {
			Logger2.error("No printer Answer");
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
			throw new CustomException(8L);
		}
		CustomPrinter cp = PrinterFactory.createPrinter(model, connection);
		cp.setApi(this);
		return cp;
	}

	/**
	 * getPrinterDriverETH(ipv4Address, port)
	 * Returns CustomPrinter object based on device
	 *
	 * @param ipv4Address IPV4 Address of device on local area network
	 * @param port        Port where the printer is listening
	 * @return Printer object based on the current model of the printer
	 * @throws CustomException with code:
	 *                         (8): Comunication Error. Is not possible to contact a printer with current IPV4 on the given port.
	 */
	public CustomPrinter getPrinterDriverETH(String ipv4Address, int port) throws CustomException {
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
		int model = 0;
		connection = new EthernetConnection2();
		// The port is passed through without a range check.
		model = connection.connectNetwork(ipv4Address, port);
		if (model == -1) {
			Logger2.error("No printer Answer");
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
			throw new CustomException(8L);
		}
		CustomPrinter cp = PrinterFactory.createPrinter(model, connection);
		cp.setApi(this);
		return cp;
	}

	/**
	 * getPrinterDriverUSB(usbDevice, context)
	 * Returns CustomPrinter object based on device
	 *
	 * @param usbDevice USB device to be used
	 * @param context   The Android application context
	 * @return Printer object based on the current model of the printer
	 * @throws CustomException with code:
	 *                         (8): Comunication Error. Is not possible to contact a printer.
	 */
	public CustomPrinter getPrinterDriverUSB(UsbDevice usbDevice, Context context) throws CustomException {
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
		int model = 0;
		connection = new UsbPrinter();
		model = connection.connectUsb(7, usbDevice, context);
		if (model == -1) {
			Logger2.error("No printer Answer");
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
			throw new CustomException(8L);
		}
		CustomPrinter cp = PrinterFactory.createPrinter(model, connection);
		cp.setApi(this);
		return cp;
	}

}
