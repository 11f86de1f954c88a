/*
 * Exposes a static facade over PrinterHelper, and most methods pass their arguments to the
 * same-named static helper method and return its status unchanged. One of the PortOpen overloads
 * has to run first, because they build the single PrinterHelper instance that getSocket and
 * setSocket read. A few methods add logic of their own. The query methods drain pending input with
 * short reads, write a request and parse a short reply. The text and code-page methods first copy
 * LanguageEncode into the helper. Magnetic card reading runs in the background:
 * setTrackCardReaderMode switches the reader mode and starts a TrackReadThread that reports
 * through a CardReader callback, and CancelTrackCardReaderMode stops it through a shared flag and
 * an interrupt.
 */
package print;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Handler;

import com.zalvolia.PrinterHelper;

import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

public class Print {
	 /*
      *
      * Define constants.
      */
	  //Model property keys
	  public static final int MODEL_PROPERTY_KEY_ID = 1;
	  public static final int MODEL_PROPERTY_KEY_NAME = 2;
	  public static final int MODEL_PROPERTY_PRINTER_CLASS = 3;
	  public static final int MODEL_PROPERTY_CONNECT_TYPE = 4;
	  public static final int MODEL_PROPERTY_KEY_IDENTITY = 34;
	  public static final int MODEL_PROPERTY_KEY_MANUFACTURE = 33;
	  public static final int MODEL_PROPERTY_KEY_PAGEMODE = 129;
	  public static final int MODEL_PROPERTY_KEY_PRINT_RECEIPT = 130;
	  public static final int MODEL_PROPERTY_KEY_PAGEMODE_AREA = 130;
	  public static final int MODEL_PROPERTY_KEY_DRAWER = 145;
	  public static final int MODEL_PROPERTY_KEY_BEEP = 146;
	  public static final int MODEL_PROPERTY_KEY_CUT = 147;
	  public static final int MODEL_PROPERTY_KEY_CUT_SPACING = 148;
	  public static final int MODEL_PROPERTY_KEY_TEAR_SPACING = 149;
	  public static final int MODEL_PROPERTY_KEY_BARCODE = 150;
	  public static final int MODEL_PROPERTY_KEY_BITMAPMODE = 151;
	  public static final int MODEL_PROPERTY_KEY_DESCRIPTION = 35;
	  public static final int MODEL_PROPERTY_KEY_WIDTH = 36;
	  public static final int MODEL_PROPERTY_KEY_PID = 38;
	  public static final int MODEL_PROPERTY_KEY_VID = 37;
	  public static final int MODEL_PROPERTY_KEY_GET_REMAINING_POWER = 152;
	  public static final int MODEL_PROPERTY_KEY_STATUS_MODEL = 153;
	  
	  //Activity request codes
	  public static final int ACTIVITY_IMAGE_FILE = 1;
	  public static final int ACTIVITY_PRNFILE = 2;
	  public static final int ACTIVITY_CONNECT_BT = 3;
	  public static final int ACTIVITY_CONNECT_WIFI = 4;
	  
	  //Barcode types
	  public static final int BC_UPCA = 65;
	  public static final int BC_UPCE = 66;
	  public static final int BC_EAN13 = 67;
	  public static final int BC_EAN8 = 68;
	  public static final int BC_CODE39 = 69;
	  public static final int BC_ITF = 70;
	  public static final int BC_CODEBAR = 71;
	  public static final int BC_CODE93 = 72;
	  public static final int BC_CODE128 = 73;
	  
	  /**
	   * Created lazily by the first PortOpen call and then kept for the life of the process; it
	   * stays null until a port has been opened, which is why getSocket returns null before that.
	   */
	  private static PrinterHelper printerHelper =null;
	  
	  /**
	   * Cut-mode bytes that callers pass to CutPaper; they are defined here as values and are not
	   * interpreted anywhere in this class.
	   */
	  public static final byte FULL_CUT = 0x00;
	  public static final byte PARTIAL_CUT = 0x01;
	  public static final byte FULL_CUT_FEED = 0x41;
	  public static final byte PARTIAL_CUT_FEED = 0x42;
	  
	  /**
	   * Encoding name copied into PrinterHelper.LanguageEncode just before the four-argument
	   * PrintText, SetCharacterSet, setCodePage and printSiYuanText run. The other methods do not
	   * copy it, so a change takes effect only at the next of those calls.
	   */
	  public static String LanguageEncode = "";
	  
	  public static int BeepBuzzer(byte n, byte t1, byte t2)
	  {
	    return PrinterHelper.BeepBuzzer(n, t1, t2);
	  }
	  
	  /**
	   * The background reader started by setTrackCardReaderMode, or null when none is registered;
	   * CancelTrackCardReaderMode clears it.
	   */
	  private static TrackReadThread trackReadThread = null;
	  /**
	   * Shared with TrackReadThread. A read that returns after this flag has been cleared is
	   * dropped without any callback.
	   */
	  private static boolean trackReadActive = true;
	  public static boolean CancelTrackCardReaderMode()
	  {
	    // If the printer refuses the cancel, the method returns false at once and leaves the flag
	    // and any running reader thread untouched.
	    if (PrinterHelper.CancelTrackCardReaderMode() == -1) {
	      return false;
	    }
	    // The flag is cleared before the interrupt, so a thread woken by the interrupt already
	    // sees that it is inactive and returns quietly.
	    trackReadActive = false;
	    if (trackReadThread != null)
	    {
	    	// The field is detached before the interrupt, so the field no longer refers to a
	    	// stopped thread. This also makes it harmless when the reader thread calls this method
	    	// on itself after Failure(2).
	    	TrackReadThread temp = trackReadThread;
	        trackReadThread = null;
	        temp.interrupt();
	    }
	    return true;
	  }
	  
	  public static int ClearPageModePrintAreaData()
	  {
	    return PrinterHelper.ClearPageModePrintAreaData();
	  }
	  
	  public static int CutPaper(int m)
	  {
	    return PrinterHelper.CutPaper(m);
	  }
	  
	  public static int DefineNVImage(String[] filePathName, Handler handler)
	  {
	    return PrinterHelper.DefineNVImage(filePathName, handler);
	  }
	  
	  public static int DeleteAllNVImage()
	  {
	    return PrinterHelper.DeleteAllNVImage();
	  }
	  
	  public static int DeleteSpecifiedNVImage(String fileName)
	  {
	    return PrinterHelper.DeleteSpecifiedNVImage(fileName);
	  }
	  
	  public static byte[] GetRealTimeStatus(byte n)
	  {
	    return PrinterHelper.GetRealTimeStatus(n);
	  }
	  
	  public static byte[] GetTransmitStatus(int type)
	  {
	    return PrinterHelper.GetTransmitStatus(type);
	  }
	  
	  public static int GotoNextLabel()
	  {
	    return PrinterHelper.GotoNextLabel();
	  }
	  
	  public static int Initialize()
	  {
	    return PrinterHelper.Initialize();
	  }
	  
	  public static boolean IsOpened()
	  {
	    return PrinterHelper.IsOpened();
	  }
	  
	  public static int OpenCashdrawer(int m)
	  {
	    return PrinterHelper.OpenCashdrawer(m);
	  }
	  
	  public static boolean PortClose()
	  {
	    return PrinterHelper.PortClose();
	  }
	  
	  public static int PortOpen(Context context ,String connectType)
	  {
		  // Only the first call builds the instance, and that call's context is the one kept. The
		  // open itself goes through the static PortOpen with the connection-type string.
		  if(printerHelper==null)
	        printerHelper = new PrinterHelper(context, "");
	    return PrinterHelper.PortOpen(connectType);
	  }
	  
	  public static int PrintAndFeed(int n)
	  {
	    return PrinterHelper.PrintAndFeed(n);
	  }
	  
	  public static int PrintAndFeedNLine(byte n)
	  {
	    return PrinterHelper.PrintAndFeedNLine(n);
	  }
	  
	  public static int PrintAndLineFeed()
	  {
	    return PrinterHelper.PrintAndLineFeed();
	  }
	  
	  public static int PrintAndReturnStandardMode()
	  {
	    return PrinterHelper.PrintAndReturnStandardMode();
	  }
	  
	  public static int PrintAndReverseFeed(int n)
	  {
	    return PrinterHelper.PrintAndReverseFeed(n);
	  }
	  
	  public static int PrintAndReverseFeedNLine(int n)
	  {
	    return PrinterHelper.PrintAndReverseFeedNLine(n);
	  }
	  
	  public static int PrintBarCode(int type, String data)
	    throws UnsupportedEncodingException
	  {
	    return PrinterHelper.PrintBarCode(type, data);
	  }
	  
	  public static boolean PrintBinaryFile(String filename)
	  {
	    return PrinterHelper.PrintBinaryFile(filename);
	  }
	  
	  public static int PrintBitmap(Bitmap b, int alignMode, int pixelDensity)
	  {
	    // Both byte casts keep only the low eight bits, so for example an alignMode of 257 reaches
	    // the helper as 1. The third helper argument is always passed as 0 here.
	    return PrinterHelper.PrintBitmap(b, (byte)alignMode, (byte)0, pixelDensity);
	  }
	  
	  public static int PrintBitmapLZO(Bitmap bitmap,int compressFlag,int alignMode)
	  {
		    return PrinterHelper.PrintBitmapLZO(bitmap, compressFlag, alignMode);
		  }
	  
	  public static int PrintDataInPageMode()
	  {
	    return PrinterHelper.PrintDataInPageMode();
	  }
	  
	  public static int PrintImage(String filename, byte densityFlag, byte widthFlag, int enablePos)
	  {
	    return PrinterHelper.PrintImage(filename, densityFlag, widthFlag, enablePos);
	  }
	  
	  public static int PrintNVImage(String filename, int mode)
	  {
	    return PrinterHelper.PrintNVImage(filename, mode);
	  }
	  
	  public static int PrintPDF417(String data, byte enableLevel, byte row, byte moduleCol, byte height, byte eccLevel, byte truncateFlag, byte alignmode)
	    throws UnsupportedEncodingException
	  {
	    return PrinterHelper.PrintPDF417(data, enableLevel, row, moduleCol, height, eccLevel, truncateFlag, alignmode);
	  }
	  
	  public static int PrintPageLine(int x, int y, int length, int thick, int angle)
	  {
	    return PrinterHelper.PrintPageLine(x, y, length, thick, angle);
	  }
	  
	  public static int PrintPageRectangle(int x, int y, int width, int height, int thick)
	  {
	    return PrinterHelper.PrintPageRectangle(x, y, width, height, thick);
	  }
	  
	  public static int PrintQRCode(String data)
	    throws UnsupportedEncodingException
	  {
	    return PrinterHelper.PrintQRCode(data);
	  }
	  
	  public static int PrintText(String data, int enableWordSpace, int enableFontSize, int enableFontCharType)
	    throws UnsupportedEncodingException
	  {
		  // This overload copies the encoding first, while the one-argument PrintText overload
		  // does not.
		  PrinterHelper.LanguageEncode = LanguageEncode;
	    return PrinterHelper.PrintText(data, enableWordSpace, enableFontSize, enableFontCharType);
	  }
	  
	  public static int QueryNVStoreCapacity(int[] buffer)
	  {
	    return PrinterHelper.QueryNVStoreCapacity(buffer);
	  }
	  
	  public static int QueryNVStoreRemainingCapacity(int[] buffer)
	  {
	    return PrinterHelper.QueryNVStoreRemainingCapacity(buffer);
	  }
	  
	  public static byte[] ReadData(int timeOutMs)
	  {
	    return PrinterHelper.ReadData(timeOutMs);
	  }
	  
	  public static int RefreshImageList(List<byte[]> fileNameList)
	  {
	    return PrinterHelper.RefreshImageList(fileNameList);
	  }
	  
	  public static int SelectCharacterFont(byte n)
	  {
	    return PrinterHelper.SelectCharacterFont(n);
	  }
	  
	  public static int SelectPageMode()
	  {
	    return PrinterHelper.SelectPageMode();
	  }
	  
	  public static int SetCharacterSet(byte n)
	  {
		  PrinterHelper.LanguageEncode = LanguageEncode;
	    return PrinterHelper.SetCharacterSet(n);
	  }
	  
	  public static int SetCharacterSize(int mode)
	  {
	    // The mode is cut to a byte, so values above 255 wrap before they reach the helper.
	    return PrinterHelper.SetCharacterSize((byte)mode);
	  }
	  
	  public static int SetDefaultTextLineSpace()
	  {
	    return PrinterHelper.SetDefaultTextLineSpace();
	  }
	  
	  public static int SetJustification(int alignMode)
	  {
	    return PrinterHelper.SetJustification(alignMode);
	  }
	  
	  public static int SetLeftMargin(int leftMargin)
	  {
	    return PrinterHelper.SetLeftMargin(leftMargin);
	  }
	  
	  public static int SetPageModeAbsolutePosition(int x, int y)
	  {
	    return PrinterHelper.SetPageModeAbsolutePosition(x, y);
	  }
	  
	  public static int SetPageModePrintArea(int x, int y, int width, int height)
	  {
	    return PrinterHelper.SetPageModePrintArea(x, y, width, height);
	  }
	  
	  public static int SetPageModePrintDirection(int direction)
	  {
	    return PrinterHelper.SetPageModePrintDirection(direction);
	  }
	  
	  public static int SetPrintDensity(byte n)
	  {
	    return PrinterHelper.SetPrintDensity(n);
	  }
	  
	  public static int SetPrintSpeed(byte n)
	  {
	    return PrinterHelper.SetPrintSpeed(n);
	  }
	  
	  public static int SetTextLineSpace(byte lineSpace)
	  {
	    return PrinterHelper.SetTextLineSpace(lineSpace);
	  }
	  
	  public static int WriteData(byte[] data)
	  {
	    return PrinterHelper.WriteData(data);
	  }
	  
	  public static String getPrintSN()
	  {
	    byte[] readData = new byte[0];
	    // Discards any bytes already waiting by reading with 100 ms timeouts until a read comes
	    // back empty, so the reply read below belongs only to this request.
	    while (PrinterHelper.ReadData(100).length != 0) {}
	    if (WriteData(readData) == -1) {
	      return null;
	    }
	    // A reply needs at least two bytes. On a shorter reply the request is sent one more time,
	    // and a second short reply gives null.
	    byte[] ret = PrinterHelper.ReadData(1000);
	    if (ret.length < 2)
	    {
	      WriteData(readData);
	      ret = PrinterHelper.ReadData(1000);
	      if (ret.length < 2) {
	        return null;
	      }
	    }
	    // Drop the first and last byte of the reply
	    byte[] retsub = Arrays.copyOfRange(ret, 1, ret.length - 1);


	    // Decoded with the platform default charset. A 6-byte reply yields a 4-byte string, and a
	    // reply of exactly 2 bytes yields an empty string.
	    return new String(retsub);
	  }
	  
	  public static int setKhmerSwitch(boolean isOn)
	  {
	    // Fixed command bytes in which only the byte after the third-to-last position changes: 49
	    // when isOn is true and 48 when it is false.
	    byte[] sendData = { 27, 28, 38, 32, 86, 49, 32, 115, 101, 116, 118, 97, 108, 32, 34, 107, 104, 109, 101, 114, 95, 109, 111, 100, 101, 34, 32, 34, (byte) (isOn ? 49 : 48), 34, 13, 10 };
	    int wret = WriteData(sendData);
	    if (wret == -1) {
	      return -1;
	    }
	    // Success means only that the write was accepted; no reply from the printer is read.
	    return 1;
	  }
	  
	  public static int setKhemrOrder()
	  {
	    byte[] sendData = new byte[0];
	    int wret = WriteData(sendData);
	    if (wret == -1) {
	      return -1;
	    }
	    return 1;
	  }
	  
	  public static int setKhemrEnd()
	  {
	    byte[] sendData = new byte[0];
	    int wret = WriteData(sendData);
	    if (wret == -1) {
	      return -1;
	    }
	    return 1;
	  }
	  
	  public static int getPrinterQuantity()
	  {
	    int ret = -1;
	    try
	    {
	      // A drain that throws, for example because ReadData returned null, makes the whole query
	      // return -1 without writing anything.
	      if (!cleanRead()) {
	        return -1;
	      }
	      if (WriteData(PrinterCommands.getCommand("bat_ratio")) == -1) {
	        return -1;
	      }
	      // Accepts only a 2-byte reply whose second byte is zero and returns the first byte.
	      // Because Java bytes are signed, a first byte above 127 comes back negative, for example
	      // 200 becomes -56. Any other reply gives -2.
	      byte[] data = ReadData(2000);
	      if ((data != null) && (data.length == 2) && (data[1] == 0)) {
	        return data[0];
	      }
	      return -2;
	    }
	    catch (Exception localException) {}
	    return ret;
	  }
	  
	  public static boolean cleanRead()
	  {
	    try
	    {
	      byte[] data;
	      do
	      {
	        // Loops until a 100 ms read returns nothing. A null result throws on the length check,
	        // the catch turns that into false, and callers treat false as failure.
	        data = ReadData(100);
	      } while (data.length != 0);
	      return true;
	    }
	    catch (Exception localException) {}
	    return false;
	  }
	  
	  public static int getKhemrSwitch()
	  {
	    for (;;)
	    {
	      // Same drain as cleanRead, but with 500 ms reads and without exception handling, so a
	      // null read here propagates to the caller.
	      byte[] data = PrinterHelper.ReadData(500);
	      if (data.length == 0) {
	        break;
	      }
	    }
	    int wret = WriteData(new byte[0]);
	    if (wret == -1) {
	      return -1;
	    }
	    byte[] data = PrinterHelper.ReadData(2000);
	    // Only a 2-byte reply whose first byte is exactly 0 or 1 counts as a state. Any other
	    // length or value, like a failed write, gives -1.
	    if ((data != null) && (data.length == 2))
	    {
	      byte onoff = data[0];
	      if (onoff == 0) {
	        return 0;
	      }
	      if (onoff == 1) {
	        return 1;
	      }
	    }
	    return -1;
	  }
	  
	  public static void printSelf()
	  {
	    WriteData(new byte[0]);
	  }
	  
	  public static int printSiYuanText(int mode, String text)
	    throws UnsupportedEncodingException
	  {
		  PrinterHelper.LanguageEncode = LanguageEncode;
	    // Each supported mode selects the same font number on both the general and the Chinese
	    // font commands: 42 selects 51, 36 selects 52 and 32 selects 53. Any other mode leaves the
	    // current fonts in place and still prints.
	    if (mode == 42)
	    {
	      SelectCharacterFont((byte)51);
	      PrinterHelper.SelectCNCharacterFont(51);
	    }
	    else if (mode == 36)
	    {
	      SelectCharacterFont((byte)52);
	      PrinterHelper.SelectCNCharacterFont(52);
	    }
	    else if (mode == 32)
	    {
	      SelectCharacterFont((byte)53);
	      PrinterHelper.SelectCNCharacterFont(53);
	    }
	    text = text + "\r\n";
	    // The one-argument PrintText does not copy LanguageEncode, which is why it was copied at
	    // the top of this method; the line break added above ends the printed line.
	    return PrintText(text);
	  }
	  
	  public static int setPrintResolution(int horizontalDpi, int verticalDpi)
	  {
	    return PrinterHelper.setPrintResolution(horizontalDpi, verticalDpi);
	  }
	  
	  public static Socket getSocket()
	  {
	    // Returns null until PortOpen has created the helper; setSocket likewise does nothing
	    // before then.
	    if (printerHelper != null) {
	      return printerHelper.getWifiSocket();
	    }
	    return null;
	  }
	  
	  public static void setSocket(Socket s)
	  {
	    if (printerHelper != null) {
	      printerHelper.setWifiSocket(s);
	    }
	  }
	  
	  public static void setTrackCardReaderMode(int EnumTrackCardMode, CardReader cr, int delayMs)
	  {
	    // Invalid input returns silently without invoking the callback. This covers a null reader,
	    // a negative delay and a mode outside 1 to 5. The modes map to track sets 1, 2, 1+2, 1+2+3
	    // and 3, in that order.
	    if ((cr == null) || (delayMs < 0) || (EnumTrackCardMode < 1) || (EnumTrackCardMode > 5)) {
	      return;
	    }
	    switch (EnumTrackCardMode)
	    {
	    case 1: 
	      if (PrinterHelper.Set1TrackCardReaderMode() == -1)
	      {
	        // Failure code 1 means the printer rejected the mode switch; no reader thread is
	        // started in that case.
	        cr.Failure(1);
	        return;
	      }
	      break;
	    case 2: 
	      if (PrinterHelper.Set2TrackCardReaderMode() == -1)
	      {
	        cr.Failure(1);
	        return;
	      }
	      break;
	    case 3: 
	      if (PrinterHelper.Set12TrackCardReaderMode() == -1)
	      {
	        cr.Failure(1);
	        return;
	      }
	      break;
	    case 4: 
	      if (PrinterHelper.Set123TrackCardReaderMode() == -1)
	      {
	        cr.Failure(1);
	        return;
	      }
	      break;
	    case 5: 
	      if (PrinterHelper.Set3TrackCardReaderMode() == -1)
	      {
	        cr.Failure(1);
	        return;
	      }
	      break;
	    }
	    // The flag is reset before the thread starts, so a read can complete even after an earlier
	    // cancel. A previously started thread is not stopped here and is simply replaced in the
	    // field.
	    trackReadActive = true;
	    trackReadThread = new TrackReadThread(cr, delayMs);
	    trackReadThread.start();
	  }
	  
	  public static int CutPaper(int nFullCut, int nSpacingDot)
	  {
	    return PrinterHelper.CutPaper(nFullCut, nSpacingDot);
	  }
	  
	  public static int PrintBarCode(int type, String data, int enableWidth, int enableHeight, int align, int position)
	    throws UnsupportedEncodingException
	  {
	    return PrinterHelper.PrintBarCode(type, data, enableWidth, enableHeight, align, position);
	  }
	  
	  public static int PrintQRCode(String data, int enableLevel, int moduleSize, int alignMode)
	    throws UnsupportedEncodingException
	  {
	    return PrinterHelper.PrintQRCode(data, enableLevel, moduleSize, alignMode);
	  }
	  
	  public static int PrintText(String data)
	    throws UnsupportedEncodingException
	  {
	    return PrinterHelper.PrintText(data);
	  }
	  
	  public static int setCodePage(int codeType)
	  {
		  PrinterHelper.LanguageEncode = LanguageEncode;
	    return PrinterHelper.setCodePage(codeType);
	  }
	  
	  public static String setByteToHex(byte[] b)
	  {
	    return PrinterHelper.bytetohex(b);
	  }
	  
	  public static int  PortOpen(Context context,UsbDevice usbDevice){
			if( printerHelper==null)
				printerHelper= new PrinterHelper(context,"");
				// Shares the lazy helper creation with the connection-type overload, then opens
				// the given USB device.
				return PrinterHelper.PortOpen(usbDevice);
	  }
	  
	  /**
	   * Receives the outcome of one background card read. Succeed gets the raw bytes. Failure gets
	   * 1 when the mode switch fails, 2 when no data arrives in time and 3 when the read throws.
	   */
	  public static interface CardReader
	  {
	    public abstract void Succeed(byte[] paramArrayOfByte);
	    
	    public abstract void Failure(int paramInt);
	  }
	  
	  static class TrackReadThread
	    extends Thread
	  {
	    Print.CardReader cardReader;
	    /**
	     * Despite its name, it holds the delay given to setTrackCardReaderMode, which is used as
	     * the read timeout in milliseconds.
	     */
	    int readLength;
	    
	    public TrackReadThread(Print.CardReader cr, int delayMs)
	    {
	      cardReader = cr;
	      readLength = delayMs;
	    }
	    
	    @Override
	    public void run()
	    {
	      super.run();
	      try
	      {
	        // Performs a single blocking read, so each thread delivers at most one callback and
	        // then ends.
	        byte[] bData = PrinterHelper.ReadData(readLength);
	        if (!trackReadActive) {
	          return;
	        }
	        if ((bData == null) || (bData.length == 0))
	        {
	          // An empty or null read reports code 2 and then cancels reader mode on the printer,
	          // which also clears the thread field.
	          cardReader.Failure(2);
	          Print.CancelTrackCardReaderMode();
	        }
	        else
	        {
	          cardReader.Succeed(bData);
	        }
	      }
	      catch (Exception e)
	      {
	        // An exception from the read or from the callbacks reports code 3, even if reading was
	        // cancelled in the meantime.
	        cardReader.Failure(3);
	      }
	    }
	  }
}
