/*
 * Implements the generic printer and scanner operations of CustomPrinter on top of one
 * PrinterConnection2, turning each call into command bytes written to the connection and, where a
 * reply is expected, parsing bytes read back. Printer status is read one of three ways, chosen by
 * the connection's ready flag and transport type (USB control read, Ethernet UDP query, or a
 * request over the data stream), and the four status bytes are cached for 500 ms. Text, 1D and 2D
 * barcode, and bitmap printing first check arguments, the connection and online state, then wrap
 * raster output in setImageMode(TRUE)/setImageMode(FALSE) and may poll status until the device
 * stops spooling. Scanner calls check scannerAvailable, usually read scanner status first, then
 * send a command and collect the reply by draining the connection until it has been silent for a
 * set time. Veriprint and void-printer methods read the features field, so loadPrinterFeatures
 * must have run before them.
 */
package it.custom.printer.api.android.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.CustomPrinter;
import it.custom.printer.api.android.PrinterFont;
import it.custom.printer.api.android.PrinterStatus;
import it.custom.printer.api.android.ScannerCardData;
import it.custom.printer.api.android.ScannerImage;
import it.custom.printer.api.android.ScannerStatus;
import it.custom.printer.api.android.barcode.Barcode2DImageCreator;
import it.custom.printer.api.android.barcode.BarcodeEncoder;
import it.custom.printer.api.android.bitmap.BitmapPrinter;
import it.custom.printer.api.android.bluetooth.EthernetConnection2;
import it.custom.printer.api.android.bluetooth.PrinterCommands;
import it.custom.printer.api.android.bluetooth.PrinterConnection2;
import it.custom.printer.api.android.bluetooth.UsbPrinter;
import it.custom.printer.api.android.log.Logger2;
import it.custom.printer.api.android.text.CharTables;
import it.custom.printer.api.android.text.FontCommands;
import it.custom.printer.api.android.text.TextEncoder;
import it.custom.printer.api.android.util.BarcodeData;
import it.custom.printer.api.android.util.ByteUtils;
import it.custom.printer.api.android.util.PrinterConfig;
import it.custom.printer.api.android.util.PrinterFeatures;

/**
 * Holds the connection and the print settings shared by all operations; the constructor only
 * stores printerType and connection, so resolution, pageWidth, printerName and the raster settings
 * must be filled in before printing.
 */
abstract class BasePrinter extends CustomPrinter {

	public static final String VERSION = "2.94";

	/**
	 * Every device exchange goes through this object; many methods dereference it without a null
	 * check, so it must stay non-null while the printer is in use.
	 */
	protected PrinterConnection2 connection = null;
	/**
	 * Font used by the printText/printTextLF overloads that take no font; the overloads that do
	 * take one store it here after the text is sent, so later calls without a font reuse the last
	 * font given.
	 */
	protected PrinterFont font = new PrinterFont();

	/**
	 * Time of the last successful status read; it starts at 0, so the first call to
	 * getPrinterFullStatusBuffer always queries the device.
	 */
	protected long lastStatusTime = 0;
	/**
	 * Cached copy of the last four status bytes, returned as-is while less than 500 ms has passed
	 * since lastStatusTime.
	 */
	protected byte[] lastStatusBytes = new byte[4];

	/**
	 * Same 500 ms cache as lastStatusTime/lastStatusBytes, but for scannerGetFullStatusBuffer.
	 */
	protected long lastScannerStatusTime = 0;
	protected byte[] lastScannerStatusBytes = new byte[4];

	/**
	 * Stays null until loadPrinterFeatures runs; after that it is never null, because a failed
	 * read falls back to a new PrinterFeatures.
	 */
	protected PrinterFeatures features=null;
	/**
	 * List of accepted barcode types for printVerifiedBarcode; while it is null that method throws
	 * CustomException(9) before sending anything.
	 */
	protected int[] supportedBarcodes = null;
	protected int printerType = -1;
 
	/**
	 * Passed to every raster call and used for the "big image" test: a height or raster size above
	 * resolution * 1.5 triggers status polling.
	 */
	public int resolution;
	
	/**
	 * Upper bound for printed widths: 2D barcode images wider than this and 1D barcodes with 8 *
	 * byteWidth above it are rejected; setPageWidth accepts 1..4200.
	 */
	public int pageWidth;
	/**
	 * Width given to printRaster in scannerVoidBarcode and scannerVoidTicket instead of pageWidth.
	 */
	public int voidPageWidth;
	
	protected int lastCode = -1;
	/**
	 * Passed to printRaster only by printBitmapData; set through ignoreWhiteImages.
	 */
	protected boolean ignoreWhite = false;
	/**
	 * Black/white conversion mode for printBitmapData, 0 or -1; set with grModeArgs by
	 * setGrModeToBlackWhite.
	 */
	protected int grMode = 0;
	protected int[] grModeArgs = null;
	protected boolean dither = true;
	/**
	 * Passed to every raster call; changed only by setPageModeToRoll.
	 */
	protected boolean pageModeRoll = false;
	
	/**
	 * Raster settings passed to every printRaster/printEncoded call, together with the compressed
	 * flag.
	 */
	public BitmapPrinter.RasterMode printerSettings;
	public boolean compressed;
	/**
	 * printTextImage calls contains on this name to choose between the normal and legacy font
	 * command, so it must be non-null before any text is printed.
	 */
	public String printerName;
	public int[][] charSetTables = CharTables.defaultTables();
	/**
	 * When false, loadPrinterFeatures skips the device query and installs default features.
	 */
	public boolean featuresSupported = false;
	
	/**
	 * Both flags gate the public methods: printing calls throw CustomException(9) when
	 * printAvailable is false, scanner calls when scannerAvailable is false.
	 */
	public boolean printAvailable = true;
	public boolean scannerAvailable = false;	

	//-----------------------------------------------------------------

	public BasePrinter(int printerType, PrinterConnection2 connection) {
		this.printerType = printerType;
		this.connection = connection;
	}

	//-----------------------------------------------------------------

	@Override
	public void align(int pos) throws CustomException {
		// The flag check only adds a log line; both paths end in CustomException(9), so this
		// operation is not available at this level.
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}

		throw new CustomException(9L);
	}

	// -----------------------------------------------------------------
	protected byte[] readResponse(byte[] command, int outputLength) throws CustomException {
		// Sends the command and waits for outputLength reply bytes; callers clear the read buffer
		// first so leftover bytes are not taken as the reply.
		return connection.transceive(command, outputLength);
	}

	// -----------------------------------------------------------------
	private byte[] readStatusBytes() throws CustomException
	{
		// Reads status straight from the device with no cache, so the wait loops see live changes;
		// st only gathers hex text for the log.
		String st = "";
		byte[] statusBuffer = null;
		byte[] fullstatusBuffer = null;
		
		// When the connection is ready, transport 2 is treated as UsbPrinter and 1 as
		// EthernetConnection2; any other type, or a connection that is not ready, falls back to a
		// request over the data stream.
		if (connection.getReady() == true) {
			if (connection.getTransportType() == 2) {
				statusBuffer = ((UsbPrinter) connection).controlRead(PrinterCommands.STATUS_PRINTING_CODE);
					
				// Both side-channel paths expect exactly six bytes and check that the first two
				// are 0x10 and 0x0F before trusting the rest.
				if ((statusBuffer == null) || (statusBuffer.length != 6)) {
					throw new CustomException(4L);
				}

				if (statusBuffer[0] != 16 || statusBuffer[1] != 15) {
					for (int index = 0; index < 6; index++) {
						st = st + " " + ByteUtils.toHex(statusBuffer[index]);
					}
					
					Logger2.info("Wrong Status buffer returned :" + st);
					throw new CustomException(4L);
				}

				fullstatusBuffer = new byte[4];
				// Drops the two header bytes: a reply 10 0F A B C D yields the four status bytes A
				// B C D.
				System.arraycopy(statusBuffer, 2, fullstatusBuffer, 0, 4);

				for (int index = 0; index < 4; index++) {
					st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
				}
				Logger2.info("Status : " + st);
			} else if (connection.getTransportType() == 1) {
								
				statusBuffer = ((EthernetConnection2) connection).queryUdp(PrinterCommands.PRINT_STATUS_BIT);

				if ((statusBuffer == null) || ((statusBuffer != null) && (statusBuffer.length != 6))) {
					throw new CustomException(4L);
				}

				if (statusBuffer[0] != 16 || statusBuffer[1] != 15) {
					for (int index = 0; index < 6; index++) {
						st = st + " " + ByteUtils.toHex(statusBuffer[index]);
					}
					Logger2.info("Wrong Status buffer returned :" + st);
					throw new CustomException(4L);
				}

				fullstatusBuffer = new byte[4];
				System.arraycopy(statusBuffer, 2, fullstatusBuffer, 0, 4);

				for (int index = 0; index < 4; index++) {
					st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
				}
				Logger2.info("Status : " + st);
			} else {
				// The stream path has no side channel, so unread bytes are flushed first so that
				// stale data is not parsed as the status reply.
				clearReadBuffer();
				statusBuffer = readResponse(ByteUtils.toByteArray(PrinterCommands.REALTIME_STATUS_REQUEST), 6);
				if (statusBuffer == null) {
					throw new CustomException(4L);
				}

				fullstatusBuffer = new byte[4];
				System.arraycopy(statusBuffer, 2, fullstatusBuffer, 0, 4);

				for (int index = 0; index < 4; index++) {
					st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
				}
				Logger2.info("Status : " + st);
			}
		} else {
			clearReadBuffer();
			statusBuffer = readResponse(ByteUtils.toByteArray(PrinterCommands.REALTIME_STATUS_REQUEST), 6);
			if (statusBuffer == null) {
				throw new CustomException(4L);
			}

			fullstatusBuffer = new byte[4];
			System.arraycopy(statusBuffer, 2, fullstatusBuffer, 0, 4);

			for (int index = 0; index < 4; index++) {
				st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
			}

			Logger2.info("Status : " + st);
		}
		
		return fullstatusBuffer;
	}
	
		
	private PrinterStatus getPrinterStatus() throws CustomException
	{
		// Unlike getPrinterFullStatus this bypasses the 500 ms cache, which is why the post-print
		// wait loops use it: each poll must reflect the device's current state.
		byte [] status = readStatusBytes();
		clearReadBuffer();
		
		// The four bytes are folded into one word by ByteUtils, then decoded into the
		// PrinterStatus flags.
		long statusWord = ByteUtils.toStatusWord(status);
		Logger2.info("Status :" + ByteUtils.toHexString(statusWord));
		
		return PrinterStatus.FillPrinterStatusFromPrinterFullStatus(statusWord);
	}
	
	/**
	 * Hook called before each print job is sent; it does nothing here, so a subclass can override
	 * it to block or throw when the device is not ready.
	 */
	public void checkReady() throws CustomException {}
	
	//-----------------------------------------------------------------
	
	private PrinterFeatures readPrinterFeatures() throws CustomException
	{
		int lenReceived = 0;
		PrinterFeatures features = new PrinterFeatures();
		byte [] buffer = new byte[1024];
		
		// Flushes old input so that only the reply to GET_FEATURES lands in the buffer.
		connection.clearBuffer();
		connection.write(ByteUtils.toByteArray(PrinterCommands.GET_FEATURES));
		byte [] line = null;
		
		// The 500 ms timeout is measured from the last chunk received, so a reply arriving in
		// several pieces is gathered until the line has been silent for 500 ms.
		long timeoutStart = System.currentTimeMillis();
		
		// Try to read the buffer
		while (true) {
			line = null;
			try {
				// A read failure is treated like an empty read, so only the timeout ends the loop.
				line = connection.drainBuffer();
			} catch (Exception ex) {
				// Ignored: the loop ends on timeout
			}
			
			if ((line == null) || (line.length == 0)) {
				if (System.currentTimeMillis() - timeoutStart > 500) {
					break; // --------------------------------------------------------------------------------------------->
				}
			} else {
				timeoutStart = System.currentTimeMillis();
				// Chunks are appended into a fixed 1024-byte buffer at offset lenReceived.
				System.arraycopy(line, 0, buffer, lenReceived, line.length);
				lenReceived += line.length;
			}
		}

		// No bytes after the silence timeout means the device did not answer; loadPrinterFeatures
		// treats this exception as a failed attempt and retries.
		if (lenReceived == 0) {
			Logger2.error("No Get Features Answer");
			throw new CustomException(4L);
		}

		features.parse(buffer, lenReceived);
		
		return features;
	}
	
	/**
	 * Sends one of four fixed commands, chosen by features.hasVeriprint and by mode (1 or 0); any
	 * other mode gives CustomException(2). features must already be loaded.
	 */
	private void setPrintMode(int mode) throws CustomException
	{

		if (features.hasVeriprint) {
			if (mode == 1)
			{
				connection.write(ByteUtils.toByteArray(PrinterCommands.FORM_FEED_THREE));
			} else if (mode == 0)
			{
				connection.write(ByteUtils.toByteArray(PrinterCommands.FORM_FEED_TWO));
			} else {
				throw new CustomException(2L);
			}	
		} else {
		
			if (mode == 1)
			{
				connection.write(ByteUtils.toByteArray(PrinterCommands.FORM_FEED_ONE));
			} else if (mode == 0)
			{
				connection.write(ByteUtils.toByteArray(PrinterCommands.FORM_FEED));
			} else {
				throw new CustomException(2L);
			}
		}
	}
	
	/**
	 * TRUE sends DISABLE_TICKET_SENSOR and FALSE sends ENABLE_TICKET_SENSOR; print paths send TRUE
	 * before raster data and FALSE after it.
	 */
	public void setImageMode(Boolean mode) throws CustomException
	{
		byte [] on;
		byte [] off;
		
		if (mode == false)
		{
			on = ByteUtils.toByteArray(PrinterCommands.ENABLE_TICKET_SENSOR);
			connection.write(on);
		}	
		else
		{
			off = ByteUtils.toByteArray(PrinterCommands.DISABLE_TICKET_SENSOR);
			connection.write(off);
		}
	}
	
	// -----------------------------------------------------------------

	private Bitmap downloadImage(int which, boolean withFlag, byte[] header) throws CustomException
	{
		byte [] buffer = null;
		int len = 0;
		int file_size;
		long timeoutStart = 0;
		int oldTimeout;
		
		Bitmap retVal = null;
		
		if (withFlag)
		{
			// With the flag set, the image selector gets 0x30 ORed in, so 1 becomes 0x31 and 2
			// becomes 0x32.
			which = which | 0x30;
		}

		connection.clearBuffer();
		int[] cmd = PrinterCommands.BLACK_MARK_FEED;
        // The selector byte is appended to the fixed command: a command of n values becomes n + 1
        // values ending in which.
        int[] cmd1 = new int[cmd.length + 1];
        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
        cmd1[cmd.length] = ByteUtils.toByte(which);
		connection.write(ByteUtils.toByteArray(cmd1));
		
		// The reply starts with a 4-byte file size, decoded by ByteUtils.bytesToInt; a negative
		// size aborts, while zero yields an empty buffer.
		byte[] data = connection.readBytes(4);
		
		// Size of the File
		file_size = ByteUtils.bytesToInt(data);
		Logger2.info("File Size :" + file_size);
		
		if (file_size < 0) {
			Logger2.error("Wrong File Size");
			throw new CustomException(4L);
		}
		
		//Read the file
		oldTimeout = connection.readTimeoutMs;
		// The read timeout is raised to 2000 ms during the transfer and restored once the loop
		// ends.
		connection.readTimeoutMs = 2000;
		byte[] bitmapBuffer = new byte[file_size];
		
		// Receive the BITMAP File
		buffer = null;
		timeoutStart = System.currentTimeMillis();
		int cmdsetblackmarkfeed[] = PrinterCommands.SET_BLACKMARK_FEED;
        // The cmd1 array from the first command is reused for the second one, with the same
        // selector appended at the end.
        System.arraycopy(cmdsetblackmarkfeed, 0, cmd1, 0, cmdsetblackmarkfeed.length);
        cmd1[cmdsetblackmarkfeed.length] = ByteUtils.toByte(which);
	    connection.write(ByteUtils.toByteArray(cmd1));
		// Try to read the buffer
		
		len = 0;
		while (true) {
			buffer = null;
			try {
				buffer = connection.drainBuffer();
			} catch (Exception ex) {
				// Ignored: the loop ends on timeout
			}
			
			if ((buffer == null) || (buffer.length == 0)) {
				// The transfer ends after 2500 ms without new data, or as soon as exactly
				// file_size bytes have arrived.
				if (System.currentTimeMillis() - timeoutStart > 2500) { // LAST TIMEOUT
					break; // --------------------------------------------------------------------------------------------->
				}
			} else {
				timeoutStart = System.currentTimeMillis();
				// Copies only what still fits: with file_size 1000, len 990 and a 32-byte chunk,
				// only 10 bytes are kept and the rest is dropped.
				int count = Math.min(buffer.length, file_size - len);
				System.arraycopy(buffer, 0, bitmapBuffer, len, count);
				len += count;
			}

			if (len == file_size) {
				break; // --------------------------------------------------------------------------------------------->
			}
		}
		
		connection.readTimeoutMs = oldTimeout;
		
		// The first bytes of the file (up to header.length, 50 from scannerGetImage) are copied
		// into the caller's header array before decoding.
		System.arraycopy(bitmapBuffer, 0, header, 0, Math.min(file_size, header.length));
		
		// BitmapFactory returns null when the bytes cannot be decoded, for example after a short
		// transfer, and that null is returned to the caller.
		retVal = BitmapFactory.decodeByteArray(bitmapBuffer, 0, file_size);
		return retVal;
		
	}
	
	private void printBarcode2DImage(String data, int mode, int align, int res) throws CustomException
	{
		Bitmap code;
		
		if (data == null) {
			Logger2.error("Wrong Data / Text");
			throw new CustomException(2L);
		}
		
 		// The argument, connection and online checks all run before anything is written, so a bad
 		// call sends nothing to the device.
 		if ((connection == null) || (connection.isDisconnected())) {
			throw new CustomException(3L);
		}
		
		if (!isPrinterOnline()) {
			throw new CustomException(4L);
		}
		
		checkReady();
		
		Barcode2DImageCreator barcode2dImageCreator = new Barcode2DImageCreator();
		
		// The barcode is rendered on the host as a Bitmap at the requested res, then sent as
		// raster data rather than as a printer barcode command.
		code=barcode2dImageCreator.createImage(data, mode, res);
		Logger2.info("Barcode image created");
		
		connection.clearBuffer();
		 
		if (code == null) {
			Logger2.error("Wrong Barcode Image");
			throw new CustomException(2L, "Barcode 2D Creation Error");
		} 
		
		// Rejects an image that is empty or wider than pageWidth; for example, a 600-pixel image
		// with pageWidth 576 throws CustomException(2).
		if ((code.getWidth() == 0) || (code.getWidth() > pageWidth)) {
			Logger2.error("Wrong Barcode Image Width");
			throw new CustomException(2L);
		}
		
		// The image-mode command pair surrounds the raster output so the device is back in normal
		// mode afterwards.
		setImageMode(Boolean.TRUE);
		BitmapPrinter.printRaster(connection, printerSettings, code, resolution, align, 0, 0, pageWidth,
			compressed, 0, false, 0, null, pageModeRoll, dither);
		
		setImageMode(Boolean.FALSE);

		
		if (PrinterConfig.checkStatus) {
			// Only tall images wait for the print to finish: with resolution 200 the limit is 300
			// rows, so a 320-row image is polled and a 250-row one is not.
			if (code.getHeight() > ((int)(resolution * 1.5))) {
				Logger2.info("Image big: check the status");
				long startTime = System.currentTimeMillis();
				long elapsed = 10000;
				boolean startCheck = false;
				
				// First waits up to 10 s for spooling or paper movement to start; once seen, the
				// timer restarts and it waits up to 10 s more for both to clear.
				while ((startTime + elapsed >= System.currentTimeMillis())) {
		    		try {
		    			// Status errors inside the loop are ignored, so a single failed read only
		    			// costs one 50 ms poll cycle.
		    			PrinterStatus status = getPrinterStatus();
		    			if (startCheck) {
		    				if ((status.stsSPOOLING == false) && (status.stsPAPERROLLING == false)) {
				    			break; //--------------------------------------------------->
				    		}
		    			} else {
		    				if ((status.stsSPOOLING == true) || (status.stsPAPERROLLING == true)) {
		    					startCheck = true;
		    					startTime = System.currentTimeMillis();
		    					Logger2.info("Print Start...");
				    		}	
		    			}
		    		} catch (Exception ex) {
		    			// Do nothing
		    		}
		    		
		    		// Wait a little bit of time
		    		try {
		    			Thread.sleep(50);
		    		} catch (Exception ex) {
		    			// Do Nothing
		    		}
		    	}
			} else {
				Logger2.info("Image Small: do no check the status");
			}	
		}
		
		// The generated bitmap belongs to this method and is released only after the raster data
		// has been written.
		code.recycle();
		
		Logger2.info("Print End");
	}
	
	
	
	
	
	private void printTextImage(String text, int mode, int width, PrinterFont font, int res, int[][] tables) throws CustomException
	{
 		if (font == null) {
			throw new CustomException(5L);
		}
		
 		if ((connection == null) || (connection.isDisconnected())) {
			throw new CustomException(3L);
		}
 		
 		// width -1 means no width limit; any other width must lie in 1..res, where res is the page
 		// width passed in by the callers.
 		if ((width != -1) && ((width < 1) || (width > res))) {
			throw new CustomException(2L);
		}
 		
 		// mode is the starting offset (the tab in printText) and must lie in 0..res.
 		if ((mode < 0) || (mode > res)) {
			throw new CustomException(2L);
		}
 		
 		int realWidth = width;
 		if (width == -1)
 		{
 			realWidth = 0;
 		}
 		
 		
 		// Offset plus width must fit the page: with res 576, tab 100 and width 500 the sum is 600,
 		// so the call is rejected; with width -1 only the tab is tested.
 		if ((mode + realWidth) > res) {
			throw new CustomException(2L);
		}
 		
 		// printerName must be set; printers whose name contains "S'Print" get the legacy font
 		// command and skip the font reset after the text.
 		boolean isS3p = printerName.contains("S'Print");
 		
 		 		
 		// Line endings are reduced to "\n" in this order; if lone "\r" were replaced first, "\r\n"
 		// would turn into two line feeds.
 		String data = text.replaceAll("\\r\\n", "\n").replaceAll("\\n\\r", "\n").replaceAll("\\r", "\n");
 		checkReady();
 		if(!isS3p) {
 			connection.write(FontCommands.setFont(font, mode, width));
 		}
 		else {
			 connection.write(FontCommands.setFontLegacy(font, mode, width));
 		}	
		// Text is encoded with the character-set tables and the font's international character
		// set, then written as one block.
		connection.write(TextEncoder.encode(data, tables, font.getInternationalCharSet(), font.getInternationalCharSetString()));
 		
 		// After the text, a default font that keeps only the line spacing is sent, so later raw
 		// writes do not inherit bold, size and similar settings.
 		PrinterFont pf = new PrinterFont();
 		pf.setLineSpacing(font.getLineSpacing());
 		if(!isS3p) {
 			connection.write(FontCommands.setFont(pf, 0, width));
 		}
	}
	
	private void printBarcodeData (byte[] data, int sdata, int type, int hri, int align, int mod_wid, int height) throws CustomException
	{
		if (data == null) {
			Logger2.error("Wrong data / text");
			throw new CustomException(2L);
		}
 		
 		if ((connection == null) || (connection.isDisconnected())) {
			throw new CustomException(3L);
		}
 		
 		if (!isPrinterOnline()) {
			throw new CustomException(4L);
		}
 		
 		checkReady();
 		
		BarcodeData code = null;
		Bitmap hriImage = null;
		BarcodeEncoder encoder = new BarcodeEncoder();
		String[] hriText = new String[1];

	    // The encoder is given the connection as well as the data, and it fills hriText[0] with
	    // the human-readable text used below.
	    code = encoder.encode(connection, data, sdata, hriText, type, mod_wid);
		Logger2.info("Barcode data sent");
		connection.clearBuffer();
		
		// The encoded width is in bytes of 8 dots: a byteWidth of 60 gives 480, which fits a
		// pageWidth of 576, while 80 gives 640 and is rejected.
		if ((8 * code.getByteWidth()) > pageWidth) {
			Logger2.error("Wrong Barcode Width");
			throw new CustomException(2L);
		}
		
		 if (code.getByteWidth() == 0) {
			Logger2.error("Wrong Barcode Data Output");
			throw new CustomException(2L);
		}
		
		
		// The HRI image is only rendered when hri is non-zero, using the barcode's dot width
		// (byteWidth * 8) and the requested height.
		if (hri != 0) {
			hriImage = encoder.renderHri(hriText[0], code.getByteWidth() * 8, height);
			
			if ((hriImage.getWidth() == 0) || (hriImage.getWidth() > pageWidth)) {
				Logger2.error("Wrong HRI Image Width");
				throw new CustomException(2L);
			}
		} 
		
		
		// Print the image
		int[] barVect = new int[1];
		barVect[0] = 128; // Grey level used for the HRI image
		setImageMode(Boolean.TRUE);
		// hri 1 puts the text above the bars, 2 below, and 3 both above and below; other non-zero
		// values render the text but print it nowhere.
		if ((hri == 1) || (hri == 3)) {
			BitmapPrinter.printRaster(connection, printerSettings, hriImage, resolution, align, 0, 0, pageWidth,
					compressed, 4, false, -1, barVect, pageModeRoll, dither); // On top
		}
		
		// The bars are sent as encoded raster data between the optional HRI images, all inside one
		// setImageMode(TRUE/FALSE) pair.
		BitmapPrinter.printEncoded(connection, printerSettings, code, resolution, height, align, pageWidth,
				compressed, 4, pageModeRoll, Boolean.valueOf(dither));
		
		if ((hri == 2) || (hri == 3)) {
			BitmapPrinter.printRaster(connection, printerSettings, hriImage, resolution, align, 0, 0, pageWidth,
					compressed, 4, false, -1, barVect, pageModeRoll, dither); // On Bottom
		}
		setImageMode(Boolean.FALSE);
		
		// Dispose Image
		if (hriImage != null) {
			hriImage.recycle();
		}

		if (PrinterConfig.checkStatus) {
			// The "big print" test here uses the requested bar height rather than an image height;
			// otherwise the wait loop matches printBarcode2DImage.
			if (height > ((int)(resolution * 1.5))) {
				Logger2.info("Image big: check the status");
				long startTime = System.currentTimeMillis();
				long elapsed = 10000;
				boolean startCheck = false;
				while ((startTime + elapsed >= System.currentTimeMillis())) {
		    		try {
		    			PrinterStatus status = getPrinterStatus();
		    			if (startCheck) {
		    				if ((status.stsSPOOLING == false) && (status.stsPAPERROLLING == false)) {
				    			break; //--------------------------------------------------->
				    		}
		    			} else {
		    				if ((status.stsSPOOLING == true) || (status.stsPAPERROLLING == true)) {
		    					startCheck = true;
		    					startTime = System.currentTimeMillis();
		    					Logger2.info("Print Start...");
				    		}	
		    			}
		    		} catch (Exception ex) {
		    			// Do nothing
		    		}
		    		
		    		// Wait a little bit of time
		    		try {
		    			Thread.sleep(50);
		    		} catch (Exception ex) {
		    			// Do Nothing
		    		}
		    	}
			} else {
				Logger2.info("Image Small: do no check the status");
			}	
		}
		Logger2.info("Print End");
	}
	

	private boolean printBitmapData(Bitmap bitmap, int res, int brigthmess, int verify, int mode, BitmapPrinter.RasterMode rasterMode, int pageWidth, boolean zip) throws CustomException
	{
		if (bitmap == null) {
			throw new CustomException(1L);
		}
 		
 		if ((connection == null) || (connection.isDisconnected())) {
			throw new CustomException(3L);
		}
 		
 		// Unlike the barcode paths, checkReady runs before the online check here.
 		checkReady();
 		
 		if (!isPrinterOnline()) {
			throw new CustomException(4L);
		}
 		
 		setImageMode(Boolean.TRUE);
 		// printRaster returns a size that decides the rest: zero or less means nothing was sent
 		// (the image was all white under the current settings).
 		int imgSize = BitmapPrinter.printRaster(connection, rasterMode, bitmap, res, brigthmess,
			verify, mode, pageWidth, zip, -1, ignoreWhite, grMode, grModeArgs, pageModeRoll, dither);
 		
 		setImageMode(Boolean.FALSE);
 				 		
 		if (imgSize > 0) {
 		 	Logger2.info("Image data sent");
 			connection.clearBuffer();
 			// Guarded by checkStatusLong instead of checkStatus, and polls every 10 ms instead of
 			// 50 ms.
 			if (PrinterConfig.checkStatusLong) {
 				if (imgSize > ((int)(resolution * 1.5))) {
					Logger2.info("Image big: check the status");
					long startTime = System.currentTimeMillis();
					boolean startCheck = false;
					
					// Two time limits apply: 2 s for printing to start, then, once it has started
					// and the timer reset, 10 s for spooling and paper movement to stop.
					while (true) {
						long now = System.currentTimeMillis();
						// Stop after 10 s, or after 2 s if printing has not started yet
						if ((startTime + 10000 < now) || (!startCheck && (startTime + 2000 < now))) {
							break; //--------------------------------------------------->
						}
			    		try {
			    			PrinterStatus status = getPrinterStatus();
			    			if (startCheck) {
			    				if ((status.stsSPOOLING == false) && (status.stsPAPERROLLING == false)) {
					    			break; //--------------------------------------------------->
					    		}
			    			} else {
			    				if ((status.stsSPOOLING == true) || (status.stsPAPERROLLING == true)) {
			    					startCheck = true;
			    					startTime = System.currentTimeMillis();
			    					Logger2.info("Print Start...");
					    		}	
			    			}
			    		} catch (Exception ex) {
			    			// Do nothing
			    		}
			    		
			    		// Wait a little bit of time
			    		try {
			    			Thread.sleep(10);
			    		} catch (Exception ex) {
			    			// Do Nothing
			    		}
			    	}
				} else {
					Logger2.info("Image Small: do no check the status");
				}	
 			}
 			Logger2.info("Print End");
 			
 			return true;
		} else {
			// A white image gives false instead of an exception, so callers can tell "nothing
			// printed" apart from a failure.
			Logger2.info("Image data not sent (totally white). End");		
			return false;
		}
	}
	
	private boolean printVerifiedBarcode(byte[] data, int sdata, int type, int hri, int align, int mod_wid, int height) throws CustomException
	{
		if (data == null) {
			Logger2.error("Wrong data / text");
			throw new CustomException(2L);
		}
 		
		
 		if ((connection == null) || (connection.isDisconnected())) {
			throw new CustomException(3L);
		}

		if (!isPrinterOnline()) {
			throw new CustomException(4L);
		}
		
		// Unlike the other barcode paths, this one lets the printer draw the barcode and reports
		// whether the device's own scan of it succeeded.
		if (supportedBarcodes == null) {	
			Logger2.error("This device doesn't support printer functions");
			throw new CustomException(9L);
		}
		
		// Check if the BarCode is supported
		boolean found = false;
		// Linear search for type in supportedBarcodes; a type that is not listed is rejected
		// before any command is sent.
		for (int index = 0; index < supportedBarcodes.length; index++) {
			if (supportedBarcodes[index] == type) {
				found = true;
				break;
			}
		}
		
		if (found == false) {
			Logger2.error("This printer doesn't support this barcode");
			throw new CustomException(2L);
		}
		
		//Send the command: Set Barcode Height
		connection.write(ByteUtils.toByteArray(PrinterCommands.GS_BARCODE_HEIGHT));
		byte[] val = new byte[1];
		// Height and module width are each sent as one byte, so only the low 8 bits count: a
		// height of 300 is sent as 44.
		val[0] = ByteUtils.toByte(height & 0xFF);
		connection.write(val);
		
		//Send the command: Set Barcode Width
		connection.write(ByteUtils.toByteArray(PrinterCommands.GS_BARCODE_WIDTH));
		val = new byte[1];
		val[0] = ByteUtils.toByte(mod_wid & 0xFF);
		connection.write(val);
		
		//Send the command: Set Barcode Justification
		connection.write(ByteUtils.toByteArray(PrinterCommands.ESC_JUSTIFY));
		val = new byte[1];
		
		// Alignment values map 0 to 0x00, -1 to 0x01 and -2 to 0x02; any other value throws, even
		// though the height and width commands have already been written.
		if (align == 0) {
			val[0] = 0x00;
		} else if (align == -1) {
			val[0] = 0x01;
		} else if (align == -2) {
			val[0] = 0x02;
		}  else {
			Logger2.error("Barcode Justification error");
			throw new CustomException(2L);
		}
		
		connection.write(val);
		
		//Send the command: Set Barcode HRI Parameter
		connection.write(ByteUtils.toByteArray(PrinterCommands.GS_BARCODE_TEXT_POS));
		val = new byte[1];
		
		if (hri == 0) {
			val[0] = 0x00;
		} else if (hri == 1) {
			val[0] = 0x01;
		} else if (hri == 2) {
			val[0] = 0x02;
		} else if (hri == 3) {
			// hri 3 sends the same byte as hri 2, so only one text position is used in this mode.
			val[0] = 0x02;
		} else {
			Logger2.error("Barcode HRI error");
			throw new CustomException(2L);
		}
		
		connection.write(val);
		
		// Input is flushed after the setup commands so that the later reply scan only sees bytes
		// that follow the barcode.
		connection.clearBuffer();
		
		
		// Select the correct ESC/POS Barcode Command according to the type
		if (type == -6) {
			// Only types -6 and -9 have a command here; any other type, even if listed in
			// supportedBarcodes, ends with CustomException(2).
			connection.write(ByteUtils.toByteArray(PrinterCommands.BARCODE_CODE_E));	
		} else if (type == -9) {
			connection.write(ByteUtils.toByteArray(PrinterCommands.BARCODE_CODE_I));
		} else {
			Logger2.error("Barcode not supported error");
			throw new CustomException(2L);
		}
		
		// Write the data on the port
		byte[] cmd = new byte[sdata + 1];
		
		// The data is preceded by a one-byte length, so sdata above 255 wraps, for example 260 is
		// sent as 4, while all sdata bytes still follow.
		cmd[0] = ByteUtils.toByte(sdata & 0xFF); // Write the Length
		
		for (int index = 0; index < sdata;index++) {
			cmd[index + 1] = data[index];
		}
		
		connection.write(cmd);
		
		Logger2.info("Print End");
		
		// Wait a little bit of time
		try {
			// A fixed one-second pause before polling gives the printer time to print and scan the
			// barcode.
			Thread.sleep(1000);
		} catch (Exception ex) {
			// Do Nothing
		}
		
		long startTime = System.currentTimeMillis();
		long elapsed = 10000;
		boolean ok = false;
		boolean finish = false;

		while (true) {
			// Polls for up to 10 s after the pause; a timeout leaves ok false and the method
			// returns false.
			if (startTime + elapsed < System.currentTimeMillis()) {
				Logger2.info("Self read exit for timeout");
				break; // ---------------------------------------------------->
			}

			try {
				byte[] buffer = connection.drainBuffer();

				if (buffer != null) {
					for (int index = 0; index < buffer.length; index++) {
						// The first 0x06 or 0x15 found in a chunk decides the result (0x06
						// success, 0x15 failure); other bytes are skipped.
						if (buffer[index] == 0x06) {
							finish = true;
							ok = true;
							
							try {
								Logger2.info("Self read OK");
							} catch (Exception ex) {
								// Do nothing
							}
							
							break; // ---------------------------------------------------->
						} else if (buffer[index] == 0x15) {
							finish = true;
							ok = false;
							
							try {
								Logger2.info("Self read NOT OK");
							} catch (Exception ex) {
								// Do nothing
							}
							
							break; // ---------------------------------------------------->
						}
					}
				}
			} catch (Exception ex) {
				// Do nothing
			}

			if (finish) {
				break; // ---------------------------------------------------->
			} else {
				try {
					Thread.sleep(50);
				} catch (Exception ex) {
					// Do Nothing
				}
			}
		}
		
		Logger2.info("Wait Answer End");
		
		if (ok) {
			return true;
		} else {
			Logger2.info("Self read fails");
			return false;
		}
	}
	
	
	@Override
	public void clearPrinterQueue() throws CustomException
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}

		byte[] buffer = null;

		// On USB or Ethernet a single 0x06 reply to the busy query makes the method return without
		// sending anything; any other reply, or another transport, sends SET_MARK_OFF.
		if (connection.getReady() == true) {
			if (connection.getTransportType() == 2) {
				buffer = ((UsbPrinter) connection).controlRead(PrinterCommands.STATUS_BUSY_CODE);
				if ((buffer != null) && (buffer.length == 1)) {
					if (buffer[0] == 0x06) {
						return; // ---------------------------------------------------->
					}
				}
			} else if (connection.getTransportType() == 1) {				
				// Send status query
				buffer = ((EthernetConnection2) connection).queryUdp(PrinterCommands.BUSY_STATUS_BIT);
				if ((buffer != null) && (buffer.length == 1)) {
					if (buffer[0] == 0x06) {
						return; // ---------------------------------------------------->
					}
				}
			}
		}

		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_MARK_OFF));
	}

	@Override
	public void clearReadBuffer() 
	{
		connection.clearBuffer(); 
	}

	@Override
	public void close() 
	{
		connection.disconnect();
	}

	@Override
	public void cut(int fType) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		throw new CustomException(9L);
	}

	@Override
	public void eject(int fType) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		throw new CustomException(9L);
	}

	@Override
	public void feed(int num) 
	{
		try {
			if(printAvailable == false) {
				 Logger2.error("This device doesn't support printer functions");
				 throw new CustomException(9L);
			}
			
			// Zero or negative counts are refused; otherwise num copies of the line-feed byte go
			// out in one write, for example num 3 gives three bytes.
			if (num <= 0) {
				throw new CustomException(2L, "Number of Feeds must be > 0");
			}
			
			byte [] toSend = new byte[num];
			
			for (int index = 0;index < num; index++) {
				toSend[index] = ByteUtils.toByte(PrinterCommands.LF_BYTE[0]);
			}
				
			connection.write(toSend);
		} catch (Throwable ex) {
			// feed's signature declares no checked exception, so rethrow lets CustomException
			// escape unchanged and unwrapped.
			throw rethrow(ex);
		}
	}

	@Override
	public String getAPIVersion() {
		return VERSION;
	}

	@Override
	public int getCommPortType() throws CustomException 
	{
		if (connection == null) {
			throw new CustomException(3L);
		}
		
		return connection.getTransportType();
	}

	@Override
	public String getFirmwareVersion() 
	{
		try {
			byte[] buffer = null;
			if (connection.getReady() == true) {
				if (connection.getTransportType() == 2) {
					buffer = ((UsbPrinter) connection).controlRead(PrinterCommands.GET_FIRMWARE_VERSION);
					// The USB and Ethernet paths insist on exactly four bytes; the stream fallback
					// asks for four but does not check the length it gets.
					if ((buffer == null) || ((buffer != null) && (buffer.length != 4))) {
						throw new CustomException(4L);
					}

					// The bytes become text through the platform default charset.
					return new String(buffer);
				} else if (connection.getTransportType() == 1) {
					// Send status query
					buffer = ((EthernetConnection2) connection).queryUdp(PrinterCommands.GET_ALL_INFO);
					if ((buffer == null) || ((buffer != null) && (buffer.length != 4))) {
						throw new CustomException(4L);
					}
					
					return new String(buffer);
				} 
			}

			clearReadBuffer();
			buffer = readResponse(ByteUtils.toByteArray(PrinterCommands.GET_FIRMWARE_VERSION), 4);
			return new String(buffer);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}


	@Override
	public int getPageWidth() 
	{
		return pageWidth;
	}

	@Override
	public PrinterStatus getPrinterFullStatus() throws CustomException 
	{		
		byte [] status = getPrinterFullStatusBuffer();
		clearReadBuffer();
	
		long statusWord = ByteUtils.toStatusWord(status);
		Logger2.info("Status :" + ByteUtils.toHexString(statusWord));
		
		return PrinterStatus.FillPrinterStatusFromPrinterFullStatus(statusWord);
	}

	@Override
	public byte[] getPrinterFullStatusBuffer() throws CustomException 
	{
		byte [] fullstatusBuffer = null;
		byte [] buffer = null;
		String st;
		// Within 500 ms of the last successful read, the cached array itself is returned;
		// otherwise the device is queried and the cache refreshed.
		long elapsed = System.currentTimeMillis() - lastStatusTime;
		if (elapsed < 500) {
			// No Time has elapsed: return the saved value
			st = "";
			
			for (int index = 0; index < 4; index++) {
				st = st + " " + ByteUtils.toHex(lastStatusBytes[index]);
			}
			Logger2.info("Status(F) :" + st);
			return lastStatusBytes;
		}
		if (connection.getReady() == true) {
			if (connection.getTransportType() == 2) {

				buffer = ((UsbPrinter) connection).controlRead(PrinterCommands.STATUS_PRINTING_CODE);

				if ((buffer == null) || ((buffer != null) && (buffer.length != 6))) {
					throw new CustomException(4L);
				}

				// A reply not starting with 0x10 0x0F is logged in full and rejected;
				// lastStatusTime is not updated, so the next call queries again.
				if (buffer[0] != 0x10 || buffer[1] != 0x0F) {
					st = "";
					for (int index = 0; index < 6; index++) {
						st = st + " " + ByteUtils.toHex(buffer[index]);
					}

					Logger2.info("Wrong Status buffer returned :" + st);
					throw new CustomException(4L);
				}

				fullstatusBuffer = new byte[4];
				System.arraycopy(buffer, 2, fullstatusBuffer, 0, 4);

				st = "";
				for (int index = 0; index < 4; index++) {
					st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
				}

				Logger2.info("Status :" + st);

				// The cache is updated only after a valid reply, so a failed query never becomes
				// the cached status.
				lastStatusTime = System.currentTimeMillis();
				System.arraycopy(fullstatusBuffer, 0, lastStatusBytes, 0, 4);
				return fullstatusBuffer;
			} else if (connection.getTransportType() == 1) {		
				// Send status query
				buffer = ((EthernetConnection2) connection).queryUdp(PrinterCommands.PRINT_STATUS_BIT);
				if ((buffer == null) || ((buffer != null) && (buffer.length != 6))) {
					throw new CustomException(4L);
				}

				if (buffer[0] != 0x10 || buffer[1] != 0x0F) {
					st = "";
					for (int index = 0; index < 6; index++) {
						st = st + " " + ByteUtils.toHex(buffer[index]);
					}
					
					Logger2.info("Wrong Status buffer returned :" + st);
					throw new CustomException(4L);
				}

				fullstatusBuffer = new byte[4];
				System.arraycopy(buffer, 2, fullstatusBuffer, 0, 4);

				st = "";
				for (int index = 0; index < 4; index++) {
					st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
				}
				Logger2.info("Status :" + st);

				lastStatusTime = System.currentTimeMillis();
				System.arraycopy(fullstatusBuffer, 0, lastStatusBytes, 0, 4);
				return fullstatusBuffer;
			}
		}

		// Reached by a connection that is not ready or by a transport other than 1 and 2; unlike
		// readStatusBytes, this path also checks the two header bytes.
		clearReadBuffer();
		buffer = readResponse(ByteUtils.toByteArray(PrinterCommands.REALTIME_STATUS_REQUEST), 6);
		if (buffer == null) {
			throw new CustomException(4L);
		}

		if (buffer[0] != 0x10 || buffer[1] != 0x0F) {
			st = "";
			for (int index = 0; index < 6; index++) {
				st = st + " " + ByteUtils.toHex(buffer[index]);
			}
			
			Logger2.info("Wrong Status buffer returned :" + st);
			throw new CustomException(4L);
		}

		
		fullstatusBuffer = new byte[4];
		System.arraycopy(buffer, 2, fullstatusBuffer, 0, 4);

		st = "";
		for (int index = 0; index < 4; index++) {
			st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
		}
		
		Logger2.info("Status :" + st);

		lastStatusTime = System.currentTimeMillis();
		System.arraycopy(fullstatusBuffer, 0, lastStatusBytes, 0, 4);
		
		return fullstatusBuffer;
	}

	@Override
	public int getPrinterId() throws CustomException 
	{
		clearReadBuffer();
		// Old input is flushed first so that the ID exchange in the connection reads a fresh
		// reply.
		return connection.getPrinterId();
	}

	@Override
	public String getPrinterInfo() 
	{
		return connection.getAddress2();
	}

	@Override
	public String getPrinterName() 
	{
		return printerName;
	}

	@Override
	public long getReadTimeout() 
	{
		return connection.readTimeoutMs;
	}

	@Override
	public int getResolution() 
	{
		return resolution;
	}

	@Override
	public long getWriteTimeout() 
	{
		return connection.writeTimeoutMs;
	}
	
	@Override
	public void ignoreWhiteImages(boolean val) {
		ignoreWhite = val;
		
	}
	 
	@Override
	public boolean isPrintAvailable() {
		return printAvailable;
	}
	
	@Override
	public boolean isPrinterOnline()
	{
		try
		{
			// "Online" means a status read succeeds, which may be served from the 500 ms cache; a
			// failure costs a 100 ms pause before returning false.
			PrinterStatus status = getPrinterFullStatus();
			if (status != null)
			{
				return true;
			}
		}
		catch (CustomException ex)
		{
			// Do nothing
		}
		
		try
		{
			Thread.sleep(100);
		}
		catch (Exception ex)
		{
			// Do nothing
		}
		
		return false;
	}
	
	@Override
	public boolean isScannerAvailable()
	{
		return scannerAvailable;
	}
	

	@Override
	public boolean isVeriprintAvailable() {
		try {
			// If features is still null, the dereference throws and the catch returns false
			// instead.
			if (features.hasVeriprint == false) {
				Logger2.error("No veriprint Found...");
				return false;
			} 
			
			return true;
		
		} catch (Exception ex) {
			Logger2.error("Error during Get Printer Features...");
			return false;
		}
	}

	public void loadPrinterFeatures()
	{
		if (featuresSupported)
		{
			// Up to five attempts, each lasting at least 500 ms of silence; the first success
			// returns at once.
			for (int i = 0; i < 5; i++)
			{
				try
				{
					features = readPrinterFeatures();
					Logger2.info("GET PRINTER FEATURES... OK");
					return;
				}
				catch (Exception ex)
				{
					// Retry with the next
				}
			}
			
			Logger2.info("GET PRINTER FEATURES... FAILS");
			// On failure, and when features are not supported, a default PrinterFeatures is
			// installed so later hasVeriprint/hasVoidPrinter checks do not hit null.
			features = new PrinterFeatures();
		}
		else
		{
			Logger2.info("This printer doesn't supports GET PRINTER FEATURES...");
			features = new PrinterFeatures();
		}
	}

	@Override
	public void present(int inx) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		throw new CustomException(9L);
	}

	@Override
	public void printBarcode(String data, int type, int hri, int align, int width, int height) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		// The length passed on is the String's char count, while the bytes come from getBytes with
		// the platform default charset.
		int length = data.length();
		byte[] toData = data.getBytes();
		
		printBarcodeData(toData, length, type, hri, align, width, height);
	}

	@Override
	public void printBarcode(byte[] data, int length, int type, int hri, int align, int width, int height) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		printBarcodeData(data, length, type, hri, align, width, height);		
	}

	@Override
	public void printBarcode2D(String data, int mode, int align, int res) 
	{
		try {
			if(printAvailable == false) {
				 Logger2.error("This device doesn't support printer functions");
				 throw new CustomException(9L);
			}
			
			printBarcode2DImage(data, mode, align, res);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void printBarcode2D(byte[] data, int mode, int align, int res, int extra) throws CustomException 
	{

		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		// The 2D barcode bytes are turned into a String with the default charset; the extra
		// argument is not used.
		printBarcode2DImage(new String(data), mode, align, res);
		
	}

	@Override
	public boolean printImage(Bitmap bitmap) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		if (bitmap == null) {
			Logger2.error("Image null");
			throw new CustomException(1L);
		}
		
		// Default call: no brightness change, verify 1, mode 0, with the stored raster settings,
		// page width and compression.
		return printBitmapData(bitmap, resolution, 0, 1, 0, printerSettings, pageWidth, compressed);
	}

	@Override
	public boolean printImage(Bitmap bitmap,int brigthmess,int verify,int mode) 
	{
		try {
			if(printAvailable == false) {
				 Logger2.error("This device doesn't support printer functions");
				 throw new CustomException(9L);
			}
			
			if (bitmap == null) {
				Logger2.error("Image null");
				throw new CustomException(1L);
			}
			
			return printBitmapData(bitmap, resolution, brigthmess, verify, mode, printerSettings, pageWidth, compressed);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void printText(String printData) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		// Tab 0 and width -1 mean text from the left edge with no width limit.
		printTextImage(printData, 0, -1, font, pageWidth, charSetTables);
	}

	@Override
	public void printText(String printData, int tab, int width, PrinterFont font) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		printTextImage(printData, tab, width, font, pageWidth, charSetTables);
		this.font = font;
	}

	@Override
	public void printText(String printData, PrinterFont font) 
	{
		try {
			if(printAvailable == false) {
				 Logger2.error("This device doesn't support printer functions");
				 throw new CustomException(9L);
			}
			
			printTextImage(printData, 0, -1, font, pageWidth, charSetTables);
			this.font = font;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void printTextLF(String printData) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		printTextImage(printData, 0, -1, font, pageWidth, charSetTables);
		
		// One line feed after the text ends the line; feed rethrows CustomException unchecked if
		// it fails.
		feed(1);
	}

	@Override
	public void printTextLF(String printData, int tab, int width, PrinterFont font) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		printTextImage(printData, tab, width, font, pageWidth, charSetTables);
		this.font = font;

		feed(1);
	}
	
	@Override
	public void printTextLF(String printData, PrinterFont font) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		printTextImage(printData, 0, -1, font, pageWidth, charSetTables);
		this.font = font;

		feed(1);
	}

	@Override
	public int[] readData() 
	{
		Long actTime = 0L;
		Long baseTime = System.currentTimeMillis();
		
		// Returns the first non-empty chunk as unsigned ints (byte -1 becomes 255); actTime is
		// only updated on empty reads, so the loop runs until readTimeoutMs has passed with
		// nothing received, then returns null.
		do {
			byte[] readBuffer = connection.drainBuffer();

			if ((readBuffer == null) || (readBuffer.length == 0)) {

				actTime = System.currentTimeMillis();

			} else {
				
				int[] out = new int[readBuffer.length];

				for (int index = 0; index < readBuffer.length; index++) {
					out[index] = ByteUtils.toUnsigned(readBuffer[index]);
				}

				return out; // ---------------------------------------------------------------------->
			}
			
		} while (baseTime + connection.readTimeoutMs >= actTime);

		return null;
		
	}

	@Override
	public void resetHardware() throws CustomException 
	{
		byte[] buffer = null;
		
		// Same side-channel check as clearPrinterQueue but with the mark query: a single 0x06
		// reply disconnects at once without sending SET_MARK_ON.
		if (connection.getReady() == true) {
			if (connection.getTransportType() == 2) {
				buffer = ((UsbPrinter) connection).controlRead(PrinterCommands.STATUS_MARK_CODE);
				if ((buffer != null) && (buffer.length == 1)) {
					if (buffer[0] == 0x06) {
						connection.disconnect();
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							// Do nothing
						}
						
						return; //----------------------------------------------------------------->
					}
				}
			} else if (connection.getTransportType() == 1) {
				buffer = ((EthernetConnection2) connection).queryUdp(PrinterCommands.MARK_STATUS_BIT);
				if ((buffer != null) && (buffer.length == 1)) {
					if (buffer[0] == 0x06) {
						connection.disconnect();
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							// Do nothing
						}
						
						return; //----------------------------------------------------------------->
					}
				}

			}
		}

		// Otherwise SET_MARK_ON is written before disconnecting; either way the method waits 1 s
		// after disconnecting, so any reconnect happens later.
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_MARK_ON));
		connection.disconnect();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			// Do nothing
		}
	}

	@Override
	public void scannerCleanBuffers() throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		connection.write(ByteUtils.toByteArray(PrinterCommands.FEED_TO_MARK));
	}
	
	@Override
	public void scannerEject(int inx) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// Only 0x31 and 0x32 are accepted, and the value is appended as the last command byte.
		if ((inx != 0x31) && (inx != 0x32)) {
			throw new CustomException(2L, "Param value not supported");
		}
		
		// Write the data on the port
		int[] cmd = PrinterCommands.SET_SPEED_LEVEL;
        int[] cmd1 = new int[cmd.length + 1];
        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
        cmd1[cmd.length] = inx;
		connection.write(ByteUtils.toByteArray(cmd1));
	}

	@Override
	public void scannerFeeder(int inx) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// Only 0 and 1 reach setPrintMode, which also needs features to be loaded.
		if ((inx == 1) || (inx == 0))
		{
			setPrintMode(inx);
		}
		else
		{
			throw new CustomException(2L, "Param value not supported");
		}
	}
	
	@Override
	public byte[] scannerGetBarcode() throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// Check if The barcode is ready
		ScannerStatus status = scannerGetFullStatus();
		
		// Status is checked first: a scanner still searching gives code 1 and no barcode found
		// gives code 11, both before any command is sent.
		if (status.stsSCANNERSEARCHING) {
			Logger2.error("Scanner still in searching...");
			throw new CustomException(1L);
		}
		
		if (status.stsSCANNERBARCODEFOUND == false) {
			Logger2.error("No Barcode Found...");
			throw new CustomException(11L);
		}
		 		
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_CHARSET));
			
		byte[] buffer = new byte[1024];
			
		long timeoutStart = System.currentTimeMillis();
		// The read timeout is lowered to 100 ms while draining, so each read returns quickly and
		// the 500 ms silence rule ends the loop; the old value is restored afterwards.
		int timeoutOld = connection.readTimeoutMs;
		
		connection.readTimeoutMs = 100;
		
		byte[] dataBuffer = null;
	    byte[] retValue = null;
		
		int dataBufferLen = 0;
	    int dataBufferMaxLen;
	    
	    while (true) {
			dataBuffer = null;
			try {
				dataBuffer = connection.drainBuffer();
			} catch (Exception ex) {
				// Ignored: the loop ends on timeout
			}

			if ((dataBuffer == null) || (dataBuffer.length == 0)) {
				if (System.currentTimeMillis() - timeoutStart > 500) {
					break; // --------------------------------------------------------------------------------------------->
				}
			} else {
				timeoutStart = System.currentTimeMillis();
				System.arraycopy(dataBuffer, 0, buffer, dataBufferLen, dataBuffer.length);
				dataBufferLen += dataBuffer.length;
			}
		}
	    connection.readTimeoutMs = timeoutOld;
	    
		Logger2.info("Buffer Read Size:" + dataBufferLen);
			
		if (dataBufferLen == 0) {
			Logger2.error("Barcode Read Error...(1)");
			throw new CustomException(4L);
		}
				
		// The reply must start with 0x06; otherwise it is reported as no barcode data with code
		// 11.
		if (buffer[0] != 0x06) {
			
			Logger2.error("No Barcode Data Read...");
			throw new CustomException(11L);
		} 
		
		if (dataBufferLen < 2) {
			Logger2.error("Barcode Read Error...(2)");
			throw new CustomException(4L);
		} 
		
		// The second byte is the payload length: for 06 05 followed by five bytes, 7 bytes are
		// needed and bytes 2..6 are returned.
		dataBufferMaxLen = ByteUtils.toUnsigned(buffer[1]);
		Logger2.info("Data Buffer Read Size:" + dataBufferMaxLen);
			
		// A reply shorter than its own length field means the transfer was cut short, which gives
		// code 4.
		if (dataBufferLen < 2 + dataBufferMaxLen) {
			Logger2.error("Barcode Read Error...(3)");
			throw new CustomException(4L);
		} 
				
		retValue = new byte[dataBufferMaxLen];
		System.arraycopy(buffer, 2, retValue, 0, dataBufferMaxLen);
		
		return retValue;
	}

	@Override
	public ScannerCardData scannerGetCardData() throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		ScannerStatus status = scannerGetFullStatus();
		
		if (status.stsSCANNERSEARCHING) {
			Logger2.error("Scanner still in searching...");
			throw new CustomException(1L);
		}
		
		if (status.stsSCANNERCARDFOUND == false) {
			Logger2.error("No Card Found...");
			throw new CustomException(11L);
		}
				
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_CODEPAGE));
			
		byte[] buffer = new byte[1024];
			
		long timeoutStart = System.currentTimeMillis();
		int timeoutOld = connection.readTimeoutMs;
		
		connection.readTimeoutMs = 100;
		
		byte[] dataBuffer = null;
	    byte[] retValue = null;
		
		int dataBufferLen = 0;
	    
	    while (true) {
			dataBuffer = null;
			try {
				dataBuffer = connection.drainBuffer();
			} catch (Exception ex) {
				// Ignored: the loop ends on timeout
			}

			if ((dataBuffer == null) || (dataBuffer.length == 0)) {
				if (System.currentTimeMillis() - timeoutStart > 500) {
					break; // --------------------------------------------------------------------------------------------->
				}
			} else {
				timeoutStart = System.currentTimeMillis();
				System.arraycopy(dataBuffer, 0, buffer, dataBufferLen, dataBuffer.length);
				dataBufferLen += dataBuffer.length;
			}
		}
	    
	    connection.readTimeoutMs = timeoutOld;
			
		Logger2.info("Buffer Read Size:" + dataBufferLen);
			
		if (dataBufferLen == 0) {
			Logger2.error("Card Read Error...(1)");
			throw new CustomException(4L);
		}
				
		// A first byte of 0 means no card data; any other value is accepted.
		if (buffer[0] == 0) {
			Logger2.error("No Card Data Read...");
			throw new CustomException(11L);
		}

		if (dataBufferLen < 3) {
			Logger2.error("Card Read Error...(2)");
			throw new CustomException(4L);
		}
		
		// The length is two bytes, low byte first: bytes 0x10 and 0x01 give 0x0110 = 272, so at
		// least 275 bytes must have arrived.
		int dataBufferMaxLen =  ByteUtils.toUnsigned(buffer[1]) | ( ByteUtils.toUnsigned(buffer[2]) << 8);
		Logger2.info("Data Buffer Read Size:" + dataBufferMaxLen);
		
		if (dataBufferLen < 3 + dataBufferMaxLen) {
			Logger2.error("Card Read Error...(3)");
			throw new CustomException(4L);
		} 
				
		// Unlike scannerGetBarcode, the three header bytes are kept: ScannerCardData receives
		// length + 3 bytes starting from the first byte.
		retValue = new byte[dataBufferMaxLen + 3];
		System.arraycopy(buffer, 0, retValue, 0, retValue.length);
		
		return new ScannerCardData(retValue);
	}

	@Override
	public ScannerStatus scannerGetFullStatus() throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// The buffer may come from the 500 ms cache; the read buffer is flushed afterwards.
		byte [] status = scannerGetFullStatusBuffer();
		clearReadBuffer();
	
		long statusWord = ByteUtils.toScannerStatusWord(status);
		Logger2.info("Scanner Status :" + ByteUtils.toHexString(statusWord));
		
		return ScannerStatus.FillScannerStatusFromScannerFullStatus(statusWord);
	}
	
	@Override
	public byte[] scannerGetFullStatusBuffer() throws CustomException 
	{
		
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		byte [] fullstatusBuffer;
		byte [] buffer;
		String st = "";
		
		long elapsed = System.currentTimeMillis() - lastScannerStatusTime;
		
		// Same 500 ms cache as the printer status, with its own timestamp and bytes.
		if (elapsed < 500) {
			// No Time has elapsed: return the saved value			
			for (int index = 0; index < 4; index++) {
				st = st + " " + ByteUtils.toHex(lastScannerStatusBytes[index]);
			}
			Logger2.info("Scanner Status(F) :" + st);
			return lastScannerStatusBytes;
		}
		
		// Read the Realtime Status
		clearReadBuffer();
		// Always uses the stream request, with no transport branch and no header check; bytes 2..5
		// of the six-byte reply are the status.
		buffer = readResponse(ByteUtils.toByteArray(PrinterCommands.REALTIME_PAPER_FEED), 6);


		if (buffer == null) {
			throw new CustomException(4L);
		}

		fullstatusBuffer = new byte[4];
		System.arraycopy(buffer, 2, fullstatusBuffer, 0, 4);

		st = "";
		for (int index = 0; index < 1; index++) {
			st = st + " " + ByteUtils.toHex(fullstatusBuffer[index]);
		}
		
		Logger2.info("Scanner Status :" + st);

		lastScannerStatusTime = System.currentTimeMillis();
		System.arraycopy(fullstatusBuffer, 0, lastScannerStatusBytes, 0, 4);
		
		return fullstatusBuffer;
	}
	
	@Override
	public ScannerImage scannerGetImage(int which, boolean withFlag) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		Bitmap retVal = null;
		byte [] header = new byte[50];
		
		// The image ID, status flags, searching state and image type are checked in that order,
		// and each failure throws before any download starts.
		if (scannerGetImageScannedID() == 0) {
			Logger2.error("No Image Available...(1)");
			throw new CustomException(1L, "Image not available (Image ID == 0)");
		}
				
		ScannerStatus status = scannerGetFullStatus();
				
		// At least one of the gray or black/white images must have been created.
		if ((status.stsSCANNERGRAYCREATED == false) && (status.stsSCANNERBWCREATED == false)) {
			Logger2.error("No Image Available...(2)");
			throw new CustomException(1L, "Gray or BW Image not available");
		}
		
		
		if (status.stsSCANNERSEARCHING) {
			Logger2.error("Scanner still in searching...");
			throw new CustomException(1L);
		}
		
		
		// Only 1 and 2 are valid selectors; downloadImage may add 0x30 to them when withFlag is
		// set.
		if ((which == 1) || (which == 2)) {
			
			retVal = downloadImage(which, withFlag, header);
		} else {
			Logger2.error("Image type " + which + " not recognized");
			throw new CustomException(2L, "Param value not supported");
			
		}	
		
		try {
			// ScannerImage receives the decoded bitmap (possibly null) and the first 50 bytes of
			// the file; any failure there is reported as code 2.
			return new ScannerImage(retVal, header);
		} catch (Exception ex) {
			throw new CustomException(2L, "Param value not supported");
		}
		
	}

	@Override
	public int scannerGetImageScannedID() throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		clearReadBuffer();
		byte[] buffer = readResponse(ByteUtils.toByteArray(PrinterCommands.SET_PRINT_SPEED), 2);

		if (buffer == null) {
			throw new CustomException(4L);
		}
		
		// Two bytes, low byte first: 0x34 0x12 gives 0x1234 = 4660; 0 means no image, which
		// scannerGetImage rejects.
		int retval = ByteUtils.toUnsigned(buffer[0]) + (ByteUtils.toUnsigned(buffer[1]) << 8);
		
		Logger2.info("Image ID :" + retval);
	
		return retval;
	}

	@Override
	public Bitmap scannerGetImageVeriprint() throws CustomException 
	{
		// features must already be loaded; this only checks the veriprint flag and then downloads.
		if (features.hasVeriprint == false) {
			Logger2.error("No veriprint Found...");
			throw new CustomException(9L);
		}
		
		return readVeriprintImage();
	}
	
	private Bitmap readVeriprintImage() throws CustomException
	{
		byte [] buffer;
		int len = 0;
		int file_size;
		long timeoutStart = 0;
		int oldTimeout;
		
		Bitmap retVal = null;
		
		connection.clearBuffer();
		// Same size-then-payload transfer as downloadImage, with fixed commands and no selector
		// byte.
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_BUZZER_ON));
		
		byte[] data = connection.readBytes(4);
		
		// Size of the File
		file_size = ByteUtils.bytesToInt(data);
		Logger2.info("File Size :" + file_size);
			
		// Unlike downloadImage, a size of zero is also refused here, with code 1 because no image
		// is available.
		if (file_size <= 0) {
			Logger2.error("Veriprint Image not available");
			throw new CustomException(1L);
		}
		//Read the file
		oldTimeout = connection.readTimeoutMs;
		connection.readTimeoutMs = 2000;
		byte[] bitmapBuffer = new byte[file_size];
		
		// Receive the BITMAP File
		buffer = null;
		timeoutStart = System.currentTimeMillis();
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_BUZZER_OFF));
		// Try to read the buffer
		
		len = 0;
		while (true) {
			buffer = null;
			try {
				buffer = connection.drainBuffer();
			} catch (Exception ex) {
				// Ignored: the loop ends on timeout
			}
			
			if ((buffer == null) || (buffer.length == 0)) {
				// Ends after 2500 ms of silence or once file_size bytes are in; a short transfer
				// still goes to the decoder, which then returns null.
				if (System.currentTimeMillis() - timeoutStart > 2500) { // LAST TIMEOUT
					break; // --------------------------------------------------------------------------------------------->
				}
				
			} else {
				timeoutStart = System.currentTimeMillis();
				int count = Math.min(buffer.length, file_size - len);
				System.arraycopy(buffer, 0, bitmapBuffer, len, count);
				len += count;
			}

			if (len == file_size) {
				break; // --------------------------------------------------------------------------------------------->
			}
		}
		
		connection.readTimeoutMs = oldTimeout;		
		retVal = BitmapFactory.decodeByteArray(bitmapBuffer, 0, file_size);
		return retVal;
	}
	
	@Override
	public int[] scannerGetThresholds() throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		clearReadBuffer();
		// Two separate one-byte exchanges: the first reply is the HW threshold, the second the SW
		// threshold, each read as 0..255.
		byte[] buffer = readResponse(ByteUtils.toByteArray(PrinterCommands.SET_SCALE_R), 1);

		if ((buffer == null) || (buffer.length != 1)) {
			throw new CustomException(4L);
		}
		
		int hwThresh = ByteUtils.toUnsigned(buffer[0]); 
		Logger2.info("HW Threshold:" + hwThresh);
		
		buffer = readResponse(ByteUtils.toByteArray(PrinterCommands.SET_WIDTH_R), 1);
	
	
		if ((buffer == null) || (buffer.length != 1)) {
			throw new CustomException(4L);
		}
		
		int swThresh = ByteUtils.toUnsigned(buffer[0]);
		Logger2.info("SW Threshold:" + swThresh);
	
		// The result always has two entries, HW first, which scannerSetThresholds relies on.
		int[] threshold = new int[2];
		threshold[0] = hwThresh;
		threshold[1] = swThresh;
		
		return threshold;
	}
	

	@Override
	public boolean scannerPrintBarcodeAndVerify(String data, int type, int hri, int align, int width, int height)
			throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		// Flushes input before the checks so the verify scan only sees replies to this barcode;
		// features must be loaded before the hasVeriprint check.
		connection.clearBuffer();
		
		if (features.hasVeriprint == false) {
			Logger2.error("No veriprint Found...");
			throw new CustomException(9L);
		}
		
		int length = data.length();
		byte[] byteData = data.getBytes();
		
		return printVerifiedBarcode(byteData, length, type, hri, align, width, height);
	}

	@Override
	public boolean scannerPrintBarcodeAndVerify(byte[] data, int length, int type, int hri, int align, int width,
			int height) throws CustomException 
	{
		if(printAvailable == false) {
			 Logger2.error("This device doesn't support printer functions");
			 throw new CustomException(9L);
		}
		
		connection.clearBuffer();
		
		if (features.hasVeriprint == false) {
			Logger2.error("No veriprint Found...");
			throw new CustomException(9L);
		}
		
		return printVerifiedBarcode(data, length, type, hri, align, width, height);
	}

	@Override
	public boolean scannerProgramTickets(byte[] fileBuffer, boolean verify) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		if ((fileBuffer == null) || (fileBuffer.length == 0)) {
			Logger2.error("File buffer error");
			throw new CustomException(2L, "Param value file empty");
		}
		
		// The ticket file length is sent as three bytes, low byte first: 70000 = 0x011170 goes out
		// as 0x70 0x11 0x01, so lengths over 16777215 lose their high bits.
		int fileBufferLen = fileBuffer.length;
		
		clearReadBuffer();
		
		// Send the command to Download Tickets into RAM
		int[] cmd = PrinterCommands.SET_RESERVED_A;
        int[] cmd1 = new int[cmd.length + 3];
        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
        cmd1[cmd.length] = fileBufferLen & 0xFF;
        cmd1[cmd.length + 1] = (fileBufferLen >> 8) & 0xFF;
        cmd1[cmd.length + 2] = (fileBufferLen >> 16) & 0xFF;
		connection.write(ByteUtils.toByteArray(cmd1));
		
		// The whole file is written right after the header, in a single write.
		connection.write(fileBuffer);
		
		byte[] readBuffer = null;
		long timeoutStart = System.currentTimeMillis();
		int timeoutOld = connection.readTimeoutMs;
		
		// Waits for the first non-empty reply, with 100 ms reads and a 2 s limit; the reply must
		// be exactly one byte.
		connection.readTimeoutMs = 100;
		
		while (true) {
			try {
				readBuffer = connection.drainBuffer();
			} catch (Exception ex) {
				// Ignored: the loop ends on timeout
			}

			if ((readBuffer == null) || (readBuffer.length == 0)) {
				if (System.currentTimeMillis() - timeoutStart > 2000) {
					break; // --------------------------------------------------------------------------------------------->
				}
			} else {
				break; // --------------------------------------------------------------------------------------------->
			}
		}
		
		connection.readTimeoutMs = timeoutOld;
		
		if (readBuffer == null) {
			Logger2.error("No answer from the device");
			throw new CustomException(4L);
		}
		
		if (readBuffer.length != 1) {
			Logger2.error("Wrong answer from the device");
			throw new CustomException(4L);
		}
		
		// Any single byte other than 0x06 is a device refusal and returns false rather than
		// throwing.
		if (readBuffer[0] != 0x06) {
			Logger2.error("Program Ticket answer Error:" +readBuffer[0]);
			return false;
		}

		// With verify set, the method stops after the RAM download and its acknowledgement, and
		// the flash step is skipped.
		if (verify) {
			return true; // --------------------------------------------------------------------------------------->
		}
		
		// Send the command to Download Tickets into Non Volatile Memory
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_RESERVED_B));
		

		// The flash step repeats the same reply rules: one byte, 0x06 for success; silence or a
		// wrong length throws code 4.
		readBuffer = null;
		timeoutStart = System.currentTimeMillis();
		timeoutOld = connection.readTimeoutMs;
		
		connection.readTimeoutMs = 100;
		
		while (true) {
			try {
				readBuffer = connection.drainBuffer();
			} catch (Exception ex) {
				// Ignored: the loop ends on timeout
			}

			if ((readBuffer == null) || (readBuffer.length == 0)) {
				if (System.currentTimeMillis() - timeoutStart > 2000) {
					break; // --------------------------------------------------------------------------------------------->
				}
			} else {
				break; // --------------------------------------------------------------------------------------------->
			}
		}
		
		connection.readTimeoutMs = timeoutOld;
		
		if (readBuffer == null) {
			Logger2.error("No answer from the device Programming Ticket into FLASH");
			throw new CustomException(4L);
		}
		
		if (readBuffer.length != 1) {
			Logger2.error("Wrong answer from the device Programming Ticket into FLASH");
			throw new CustomException(4L);
		}
		
		if (readBuffer[0] == 0x06) {
			return true;
		} else {
			Logger2.error("Program Ticket into FLASH answer Error:" +readBuffer[0]);
			
			return false;
		}
	}

	@Override
	public void scannerSetEndScanMovement(int inx) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// Only 0x30, 0x31 and 0x32 are accepted and appended as the last command byte.
		if ((inx != 0x30) && (inx != 0x31) && (inx != 0x32)) {
			throw new CustomException(2L, "Param value not supported");
		}
		
		// Write the data on the port
		int[] cmd = PrinterCommands.SET_LIGHT_MODE;
        int[] cmd1 = new int[cmd.length + 1];
        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
        cmd1[cmd.length] = inx;
        connection.write(ByteUtils.toByteArray(cmd1));
	}
	
	@Override
	public void scannerSetSearchType(int bc_1d, boolean continuous) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// Write the data on the port
		int value;
		// Only the low two bits are used, so bc_1d 6 becomes 2.
		value = bc_1d & 3;
		Logger2.info("Search Type :" + value);
		int[] cmd = PrinterCommands.SET_DARKNESS;
        int[] cmd1 = new int[cmd.length + 2];
        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
        // The continuous flag picks the first argument byte, 0x57 or 0x77, followed by the 0..3
        // search value.
        if (continuous) {
        	cmd1[cmd.length] = 0x57;
        } else {
        	cmd1[cmd.length] = 0x77;
        }
        
        cmd1[cmd.length + 1] = value;
		connection.write(ByteUtils.toByteArray(cmd1));
	}

	@Override
	public void scannerSetThresholds(int hw, int sw) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// Check Values
		if ((hw < 0) || (hw > 255)) {
			Logger2.error("Param value HW out of range:" + hw);
			throw new CustomException(2L, "Param value HW out of range");
		}

		// Each threshold travels as a single byte, hence the 0..255 range checks before anything
		// is sent.
		if ((sw < 0) || (sw > 255)) {
			Logger2.error("Param value SW out of range:" + sw);
			throw new CustomException(2L, "Param value SW out of range");
		}

		// Read the current Threshold Values
		int[] current = scannerGetThresholds();
		
		// HW Threshold
		if (current[0] != hw) {
			// Write the data on the port
			int[] cmd = PrinterCommands.SET_SCALE_W;
	        // A threshold is written only when it differs from the value read back, so unchanged
	        // settings cost just the two read exchanges.
	        int[] cmd1 = new int[cmd.length + 1];
	        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
	        cmd1[cmd.length] = hw;
	        connection.write(ByteUtils.toByteArray(cmd1));
		}
			
		
		// SW Threshold
		if (current[1] != sw) {
			// Write the data on the port
			int[] cmd = PrinterCommands.SET_WIDTH_W;
	        int[] cmd1 = new int[cmd.length + 1];
	        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
	        cmd1[cmd.length] = sw;
	        connection.write(ByteUtils.toByteArray(cmd1));
		}
	
	}

	@Override
	public void scannerVoidBarcode(Bitmap image) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}
		
		// Check if The barcode is ready
		ScannerStatus status = scannerGetFullStatus();
				
		// A void barcode needs a finished barcode scan (not searching, barcode found) and a void
		// printer in features, in that order.
		if (status.stsSCANNERSEARCHING) {
			Logger2.error("Scanner still in searching...");
			throw new CustomException(1L);
		}
		
		
		if (status.stsSCANNERBARCODEFOUND == false) {
			Logger2.error("No Barcode Found...");
			throw new CustomException(11L);
		}
		
		if (features.hasVoidPrinter == false) {
			Logger2.error("No Void printer Found...");
			throw new CustomException(9L);
		}
				
		
		
		// Set for barcode
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_INTERLEAVE));
		
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_FONT));
		
		// The image is sent with voidPageWidth and the stored raster settings, and no image-mode
		// bracketing, then SET_PRINT_PAGE is written.
		BitmapPrinter.printRaster(connection, printerSettings, image, resolution, 0, 1, 0, voidPageWidth,
				compressed, -1, false, 0, null, pageModeRoll, dither);
		
		Logger2.info("Image data sent");
		connection.clearBuffer();
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_PRINT_PAGE));
		
	}

	@Override
	public void scannerVoidTicket(Bitmap image, int dpi) throws CustomException 
	{
		if(scannerAvailable == false) {
			 Logger2.error("This device doesn't support scanner functions");
			 throw new CustomException(9L);
		}

		if (features.hasVoidPrinter == false) {
			Logger2.error("No Void printer Found...");
			throw new CustomException(9L);
		}
	
		if (dpi != 0) {
			// The cut height is dpi * 8, sent as two bytes, low byte first: dpi 100 gives 800 =
			// 0x0320, sent as 0x20 0x03; dpi 0 skips the command.
			int cutHeight = dpi * 8;
			if (cutHeight < 0) {
				cutHeight = cutHeight + 0;
			}
			
			int[] cmd = PrinterCommands.VOID_TICKET_HEIGHT;
	        int[] cmd1 = new int[cmd.length + 2];
	        System.arraycopy(cmd, 0, cmd1, 0, cmd.length);
	        cmd1[cmd.length] = cutHeight & 0xFF;
	        cmd1[cmd.length + 1] = (cutHeight & 0xFF00) >> 8;
	        connection.write(ByteUtils.toByteArray(cmd1));
		}
				
		
		// Set for Ticket
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_FONT));
		
		// Same raster call as scannerVoidBarcode, without the scanner status checks or the extra
		// setup command.
		BitmapPrinter.printRaster(connection, printerSettings, image, resolution, 0, 1, 0, voidPageWidth,
				compressed, -1, false, 0, null, pageModeRoll, dither);
		
		Logger2.info("Image data sent");
		connection.clearBuffer();
		connection.write(ByteUtils.toByteArray(PrinterCommands.SET_PRINT_PAGE));
	}

	@Override
	public void setGrModeToBlackWhite(int type, int[] args) throws CustomException
	{
		// Type 0 needs no arguments; type -1 needs exactly one argument in 0..255; the array is
		// stored as given and later passed to printRaster.
		if (type == 0)
		{
			grMode = type;
		}
		else if (type == -1)
		{
			grMode = type;
			if (args == null)
			{
				throw new CustomException(2L, "Argument array can't be NULL");
			}
			
			if (args.length != 1)
			{
				throw new CustomException(2L, "Argument array bust be size = 1");
			}
			
			if ((args[0] < 0) || (args[0] > 255))
			{
				throw new CustomException(2L, "Argument value bust be in the range 0-255");
			}
		}
		else
		{
			throw new CustomException(2L, "Type not supported");
		}
		
		grModeArgs = args;
	}

	@Override
	public void setPageModeToRoll(boolean yesno) 
	{
		pageModeRoll = yesno;
	}

	@Override
	public void setPageWidth(int width) throws CustomException 
	{
		// Page width must be in 1..4200 (4 * 1050).
		if ((width <= 0) || (width > (4 * 1050))) {
			throw new CustomException(2L);
		}
		
		pageWidth = width;
	}

	@Override
	public void setReadTimeout(int mSec) throws CustomException 
	{
		// Read and write timeouts are both limited to 50..30000 ms and stored directly on the
		// connection.
		if ((mSec < 50) || (mSec > 30 * 1000)) {
			throw new CustomException(2L);
		}
		
		connection.readTimeoutMs = mSec;		
	}

	@Override
	public void setWriteTimeout(int mSec) throws CustomException 
	{
		if ((mSec < 50) || (mSec > 30 * 1000)) {
			throw new CustomException(2L);
		}
		
		connection.writeTimeoutMs = mSec;
	}

	@Override
	public void writeData(byte[] src) throws CustomException {
		writeData(src, 0, src.length);
	}
	
	@Override
	public void writeData(byte[] src, int offset, int len) throws CustomException {
		
		// Only the end of the range is checked against the array length, and the selected bytes
		// are copied into a new array before the write.
		if ((len + offset) > src.length) {
			throw new CustomException(2L, "Number of bytes > buffer size");
		}
		
		byte[] cpy = new byte[len];
		
		for (int index = 0; index < len; index++) {
			cpy[index] = src[index + offset];
		}
		
		connection.write(cpy);
		
	}

	@Override
	public void writeData(int[] src) throws CustomException 
	{
		writeData(src, 0, src.length);
	}

	@Override
	public void writeData(int[] src, int offset, int len) throws CustomException {
		// The whole int array is converted to bytes first, then the same offset/len slice is
		// taken: src {1,2,3,4}, offset 1, len 2 sends 2 and 3.
		writeData(ByteUtils.toByteArray(src), offset, len);
	}

	public void writeBytes(byte[] bytes, int nbytes) throws CustomException {
		// Sends the first nbytes entries; nbytes larger than the array throws CustomException(2).
		writeData(bytes, 0, nbytes);
	}


	public void writeInts(int[] bytes, int nbytes) throws CustomException {
		writeData(bytes, 0, nbytes);
	}
 
	public int getAvailableBytes() throws CustomException 
	{
		clearReadBuffer();
		// Old input is flushed first, then the value comes from the connection's extended ID
		// query.
		return connection.getExtendedPrinterId();
	}

	// Rethrows checked exceptions from methods whose overridden signature does not declare them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so a checked CustomException passes
		// through methods whose signatures declare none; callers write "throw rethrow(ex)" so the
		// compiler sees the path end, though this method never returns.
		throw (T) thrown;
	}
}
