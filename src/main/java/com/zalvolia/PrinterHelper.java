/*
 * Turns high-level print requests into printer command bytes and writes them to one shared
 * connection. The requests cover text, barcodes, QR and PDF417 codes, bitmaps, images stored in
 * printer flash, feeding and cutting paper, and status queries. The two-argument constructor
 * stores the context and address in static fields, and PortOpen reads them to build a USB,
 * Bluetooth, WiFi or serial operator, so the constructor has to run first. The port, the open
 * flag, the port type, the text encoding and the logging flags are all static, so every instance
 * and caller shares one connection. Query methods first drain pending input, then send a command,
 * wait for a reply and retry once if nothing comes back.
 */
package com.zalvolia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import print.Print;
import print.PublicFunction;

/**
 * Implements Serializable, but the connection state lives in static fields, which Java does not
 * serialize; only BitmapWidth and PrintDataHeight belong to an instance.
 */
public class PrinterHelper implements Serializable {

	/**
	 * CutPaper(int, int) writes 0x41 (65) for a full cut and 0x42 (66) for a partial cut after
	 * feeding, matching the two *_FEED values; the plain cuts use 0 and 1.
	 */
	public static final byte print_PARTIAL_CUT = 1;
	public static final byte print_PARTIAL_CUT_FEED = 66;
	public static final byte print_FULL_CUT_FEED = 65;

	public static final byte print_FULL_CUT = 0;
	public static final int ACTIVITY_IMAGE_FILE = 1;

	public static final int ACTIVITY_PRNFILE = 2;

	public static final int ACTIVITY_CONNECT_BT = 3;

	public static final int ACTIVITY_CONNECT_WIFI = 4;

	public static final int PRINTER_REAL_TIME_STATUS_ITEM_PRINTER = 1;
	public static final int PRINTER_REAL_TIME_STATUS_ITEM_ONOFFLINE = 2;
	public static final int PRINTER_REAL_TIME_STATUS_ITEM_ERROR = 3;
	public static final int PRINTER_REAL_TIME_STATUS_ITEM_PAPER = 4;

	/**
	 * UNKNOWN and INVALID share -1, so a caller comparing against either one cannot tell them
	 * apart.
	 */
	public static final int print_MODEL_UNKNOWN = -1;
	public static final int print_MODEL_INVALID = -1;
	public static final int print_MODEL_TP801 = 0x1001;
	public static final int print_MODEL_TP805 = 0x1002;
	public static final int print_MODEL_TP806 = 0x1003;
	public static final int print_MODEL_DT210 = 0x1006;

	public static final int print_MODEL_PPT2_A = 0x1011;
	public static final int print_MODEL_PPT2_UR = 0x1012;
	public static final int print_MODEL_PPTD3 = 0x1021;
	public static final int print_MODEL_MPT2 = 0x1101;
	public static final int print_MODEL_MPT3 = 0x1102;
	public static final int print_MODEL_MLP2 = 0x1103;
	public static final int print_MODEL_MPS3 = 0x1104;
	public static final int print_MODEL_MPT_E2= 0x1151;
	public static final int print_MODEL_MPD2 = 0x1131;
	public static final int print_MODEL_MPT8 = 0x1191;

	public static final int print_MODEL_PT541= 0x1541;
	public static final int print_MODEL_PT562= 0x1562;
	public static final int print_MODEL_PT721 = 0x1721;
	public static final int print_MODEL_LP106B= 0x9101;
	public static final int print_MODEL_LPQ58 = 0x9601;
	public static final int print_MODEL_LPQ80 = 0x9602;
	public static final int print_MODEL_MAX = 0x001F;

	/**
	 * These values fit the Symbology byte that PrintBarCode places after 0x1D 0x6B; values of 65
	 * and above select the ESC/POS form in which a length byte precedes the data, and that is the
	 * form both PrintBarCode overloads build.
	 */
	public static final int BC_UPCA = 65;
	public static final int BC_UPCE = 66;
	public static final int BC_EAN13 = 67;
	public static final int BC_EAN8 = 68;
	public static final int BC_CODE39 = 69;
	public static final int BC_ITF = 70;
	public static final int BC_CODEBAR = 71;
	public static final int BC_CODE93 = 72;
	public static final int BC_CODE128 = 73;

	public static final int print_MODEL_PROPERTY_KEY_ID = 1;
	public static final int print_MODEL_PROPERTY_KEY_NAME = 2;
	public static final int print_MODEL_PROPERTY_KEY_IDENTITY = 34;
	public static final int print_MODEL_PROPERTY_KEY_MANUFACTURE = 33;
	public static final int print_MODEL_PROPERTY_KEY_DESCRIPTION = 35;
	public static final int print_MODEL_PROPERTY_KEY_WIDTH = 36;
	public static final int print_MODEL_PROPERTY_KEY_PAGEMODE = 129;
	public static final int print_MODEL_PROPERTY_KEY_PAGEMODE_AREA = 130;
	/**
	 * PRINT_RECEIPT has the same value (130) as PAGEMODE_AREA, so a lookup keyed by these numbers
	 * cannot tell them apart.
	 */
	public static final int print_MODEL_PROPERTY_KEY_PRINT_RECEIPT = 130;

	public static final int print_MODEL_PROPERTY_KEY_VID = 37;
	public static final int print_MODEL_PROPERTY_KEY_PID = 38;
	public static final int print_MODEL_PROPERTY_KEY_BOLD = 50;
	public static final int print_MODEL_PROPERTY_KEY_FONTS = 49;
	public static final int print_MODEL_PROPERTY_KEY_COMPRESS_MODE = 113;
	public static final int print_MODEL_PROPERTY_CONNECT_TYPE = 4;

	public static final int print_MODEL_PROPERTY_KEY_DRAWER = 145;
	public static final int print_MODEL_PROPERTY_KEY_BEEP = 146;
	public static final int print_MODEL_PROPERTY_KEY_CUT = 147;
	public static final int print_MODEL_PROPERTY_KEY_CUT_SPACING = 148;
	public static final int print_MODEL_PROPERTY_KEY_TEAR_SPACING = 149;
	public static final int print_MODEL_PROPERTY_KEY_BARCODE = 150;
	public static final int print_MODEL_PROPERTY_KEY_BITMAPMODE = 151;

	public static final int print_MODEL_PROPERTY_KEY_DPI = 0x41;
	public static final int print_MODEL_PROPERTY_KEY_MOTION_V = 0x42;
	public static final int print_MODEL_PROPERTY_KEY_MOTION_H = 0x43;
	public static final int print_MODEL_PROPERTY_KEY_UNDERLINE = 51;
	public static final int print_MODEL_PROPERTY_KEY_MAX_FONT_SCALE_SIZE = 52;
	public static final int print_MODEL_PROPERTY_PRINTER_CLASS = 3;
	public static final int print_MODEL_PROPERTY_KEY_GET_REMAINING_POWER = 152;
	public static final int print_MODEL_PROPERTY_KEY_STATUS_MODEL = 153;

	public static final int print_MODEL_PROPERTY_TYPE_BOOL = 1;
	public static final int print_MODEL_PROPERTY_TYPE_STRING = 2;
	public static final int print_MODEL_PROPERTY_TYPE_INT = 3;
	public static final int print_MODEL_PROPERTY_TYPE_BYTE = 4;

	/**
	 * Shared by every instance; written only by the two-argument constructor and handed to each
	 * port operator that PortOpen builds.
	 */
	private static Context context;

	/**
	 * Set by the constructor through initPortAddress and passed to the USB, Bluetooth and WiFi
	 * operators; the serial branch passes its own address field instead.
	 */
	private static String portAddress;

	/**
	 * The single active connection. Each PortOpen assigns a new operator, and PortClose is the
	 * only method that closes it. Most methods call it directly without a null check, so they need
	 * a prior successful PortOpen; only WriteData and ReadData check for null.
	 */
	private static IPort port;

	/**
	 * Mirrors the result of the last OpenPort or ClosePort call; it is not a live check of the
	 * link.
	 */
	private static boolean isOpened;

	private static PublicFunction publicFunction = new PublicFunction();

	/**
	 * Charset name passed to String.getBytes for the text methods, PrintPDF417 and the short
	 * PrintBarCode overload; callers set it before printing.
	 */
	public static String LanguageEncode = "";// 打印字符的编码格式
 
	public static int BetweenWriteAndReadDelay = 1500;
	/**
	 * Set by PortOpen to "USB", "Bluetooth" or "Serial" (or the WiFi branch's value) and returned
	 * by PortType; USB sets it even when opening fails.
	 */
	private static String portType = "";

	/**
	 * Set through the instance method IsBLEType and handed to BTOperator before OpenPort, so it
	 * must be set before a Bluetooth PortOpen.
	 */
	private static boolean isBleType = false;

	/**
	 * Gates logcat; when false, the diagnostic strings built by the query methods are discarded.
	 */
	public static boolean isLog = false;

	public static boolean isWriteLog = false;

	public static boolean isHex = false;

	public static boolean isTime = false;

	public static boolean isReadLog = false;

	public int BitmapWidth = 0;

	public int PrintDataHeight = 0;

	public PrinterHelper() {
	}

	/**
	 * Converts the bitmap through PrinterDataCore with compression mode 2, then frames it with
	 * SubcontractingLzo. Only the framed result is sent, and it goes through the null-checked
	 * WriteData.
	 */
	public static int PrintBitmapLZO(Bitmap bitmap, int mode, int threshold) {
		int widthByteNum;
		int bitmapWidth = bitmap.getWidth();//Bitmap.getWidth()獲得ARGB圖像的總象素寬數
		// Width in whole bytes at 8 pixels per byte, rounded up: 385 px gives 385/8 = 48 with a
		// remainder of 1, so 49 bytes.
		int residue = bitmapWidth % 8;
		if(residue != 0)
			widthByteNum = bitmapWidth/8 + 1;
		else{
			widthByteNum = bitmapWidth/8;
		}
		
		int bitmapHeight = bitmap.getHeight();
		PrinterDataCore core = new PrinterDataCore();
		
		core.HalftoneMode = (byte) mode;//半色调模式
		core.ScaleMode = 0x00;//圖片放大模式
		// Mode 2 matches the flash-image downloads; printBitmapData uses mode 1 for immediate
		// printing.
		core.CompressMode = (byte) 0x02;
		byte[] printData = core.PrintDataFormat(bitmap,threshold);
		int dataLen = printData.length;
		
		// Row width in bytes and the pixel height let SubcontractingLzo describe the raster it
		// wraps.
		byte[] lzoHead = core.SubcontractingLzo(printData, widthByteNum, bitmapHeight);
		int result = WriteData(lzoHead);//发送带压缩头的指令
		// Only -1 counts as failure here; any other write status, including 0, returns 1.
		if(result == -1)
			return -1;
		
		return 1;
	}

	/**
	 * The three arguments are copied verbatim into the last three bytes. The little-endian length
	 * 0x05 0x00 counts the five bytes after it: 0x61, 0x64 and the three arguments.
	 */
	public static int BeepBuzzer(byte beepTimes, byte beepNum, byte beepInterval) {
		int status = 0;
		byte[] Buffer ={(byte) 0x1B,(byte) 0x28,(byte) 0x41,(byte) 0x05,(byte) 0x00,(byte) 0x61,(byte) 0x64, beepTimes, beepNum, beepInterval};
		status = port.WriteData(Buffer);//发送蜂鸣指令
		return status;//返回写入结果
	}

	public static int CancelTrackCardReaderMode() {
		int status = 0;
		byte[] Buffer = {};
		status = port.WriteData(Buffer);
		return status;
	}

	public static int ClearPageModePrintAreaData() {
		int status = 0;
		byte[] Buffer = {};
		status = port.WriteData(Buffer);
		return status;
	}

	/**
	 * 若图片编号已存在于打印机中，则递增编号，直到找到未使用的编号
	 */
	public static void CreateNewImageNo(byte[] StartImageNo) {
		// Works on the first two bytes of StartImageNo as two ASCII digit characters and updates
		// them in place. It compares them against the numbers that RefreshImageList reads back
		// from the printer.
		int firstDigit = StartImageNo[0], secondDigit = StartImageNo[1];
		
		List<byte[]> imageList = new ArrayList<byte[]>();
		// The return value is ignored. If the query fails, the list stays empty, so the starting
		// number is kept as it is.
		RefreshImageList(imageList);
		boolean found = false;
		// After a hit, the second digit is incremented with a carry into the first digit, and the
		// first digit wraps from '9' to '0': "19" becomes "20", and "99" becomes "00".
		do {
			if (found) {
				secondDigit = (byte) (secondDigit + 1);
				if (secondDigit > '9') {
					firstDigit = (byte) (firstDigit + 1);
					if (firstDigit > '9') {
						firstDigit = '0';
					}
					secondDigit = '0';
				}
				found = false;
			}
			// The loop ends only on a pass in which no listed entry matches the current pair.
			int count = imageList.size();
			for (int m = 0; m < count; m++) {
				byte[] t = imageList.get(m);
				if (t[0] == firstDigit && t[1] == secondDigit) {
					found = true;
					break;
				}
			}
		} while (found);
		
		StartImageNo[0] = (byte) firstDigit;
		StartImageNo[1] = (byte) secondDigit;
	}

	public static int DeleteAllNVImage() {
		int status = 0;
		byte[] Buffer = {};//发送删除指令
		status = port.WriteData(Buffer);//返回结果
		return status;
	}

	/**
	 * The first two bytes of NVNo are the stored image key, so NVNo needs at least two bytes. The
	 * length 0x04 0x00 counts 0x30, 0x42 and the two key bytes.
	 */
	public static int DeleteSpecifiedNVImage(String NVNo) {
		byte[] Buffer = NVNo.getBytes();
		return port.WriteData(new byte[] { (byte) 0x1D, (byte) 0x28, (byte) 0x4C, (byte) 0x04,
				(byte) 0x00, (byte) 0x30, (byte) 0x42, Buffer[0], Buffer[1] });
	}

	/**
	 * Makes two passes. The first pass adds up the 1024-byte blocks of every image and posts the
	 * total as msg.what before any data goes out. The second pass downloads each image and posts
	 * arg1 = chunk index after every chunk. An empty list returns -1 without posting anything.
	 */
	public static int DefineNVImage(String[] imagelist, Handler hander) { // 下载多张图片
		int status = 0;
		int totalsize = 0;
		if (imagelist.length == 0)
			return -1;
		for (int i = 0; i < imagelist.length; i++) {
			Bitmap bm = BitmapFactory.decodeFile(imagelist[i]);
			int bwidth = bm.getWidth();// Bitmap.getWidth()获得ARGB圖像的總象素寬數
			int bheight = bm.getHeight();
			// Both sides are rounded up to a multiple of 8. For example, 100x50 becomes 104x56,
			// which is 104*56/8 = 728 bytes, or one 1024-byte block.
			bwidth = (bwidth + 7) / 8 * 8;
			bheight = (bheight + 7) / 8 * 8;
			int size = bwidth * bheight / 8;
			int senddatasize = (size + 1024 - 1) / 1024;
			totalsize += senddatasize;
		}
		Message msg = new Message();
		msg.what = totalsize;
		hander.sendMessage(msg);
		for (int i = 0; i < imagelist.length; i++) {
			Bitmap bm = BitmapFactory.decodeFile(imagelist[i]);
			int bwidth = bm.getWidth();// Bitmap.getWidth()获得ARGB圖像的總象素寬數
			int bheight = bm.getHeight();
			int tempbwidth = (bwidth + 7) / 8 * 8;
			int tempbheight = (bheight + 7) / 8 * 8;
			// The extra 11 bytes are the header bytes that follow the length field in both layouts
			// (0x30 0x43 0x30, two key bytes, 0x01, width, height and 0x31), so size covers the
			// parameters plus the raster.
			int size = tempbwidth * tempbheight / 8 + 11;
			int headerSize = 16;
			// A size above 0xFFFF needs a 4-byte length, which makes the header 18 bytes. For
			// example, 600x900 becomes 600*904/8 + 11 = 67811, so it takes the long form.
			if (size > 0xFFFF) {
				headerSize = 18;
			}
			byte[] imageHead = new byte[headerSize];
			
			String tempNo = String.format("", i + 1);
			byte[] StartImageNo = tempNo.getBytes();
			CreateNewImageNo(StartImageNo);
			// The length is written least significant byte first: two bytes in the short form and
			// four in the long form.
			if (size > 0xFFFF) {
				imageHead[0] = 0x1D;
				imageHead[1] = 0x28;
				imageHead[2] = 0x4C;
				imageHead[3] = (byte) (size & 0xff);
				imageHead[4] = (byte) (size >> 8 & 0xff);
				imageHead[5] = (byte) (size >> 16 & 0xff);
				imageHead[6] = (byte) (size >> 24 & 0xff);
				imageHead[7] = 0x30;
				imageHead[8] = 0x43;
			} else {
				imageHead[0] = 0x1D;
				imageHead[1] = 0x28;
				imageHead[2] = 0x4C;
				imageHead[3] = (byte) (size & 0xff);
				imageHead[4] = (byte) (size >> 8 & 0xff);
				imageHead[5] = 0x30;
				imageHead[6] = 0x43;
			}
		
			if (size > 0xFFFF) {
				imageHead[9] = 0x30;
				imageHead[10] = StartImageNo[0];
				// The width and height fields hold the bitmap's own dimensions, while size above
				// was computed from the dimensions rounded up to multiples of 8.
				imageHead[11] = StartImageNo[1];
				imageHead[12] = 0x1;
				// W
				imageHead[13] = (byte) (bwidth & 0xff);
				imageHead[14] = (byte) (bwidth >> 8 & 0xff);
				// H
				imageHead[15] = (byte) (bheight & 0xff);
				imageHead[16] = (byte) (bheight >> 8 & 0xff);
				// type
				imageHead[17] = (byte) 0x31;
			} else {
				imageHead[7] = 0x30;
				imageHead[8] = StartImageNo[0];
				imageHead[9] = StartImageNo[1];
				imageHead[10] = 0x1;
				// W
				imageHead[11] = (byte) (bwidth & 0xff);
				imageHead[12] = (byte) (bwidth >> 8 & 0xff);
				// H
				imageHead[13] = (byte) (bheight & 0xff);
				imageHead[14] = (byte) (bheight >> 8 & 0xff);
				// type
				imageHead[15] = (byte) 0x31;
			}
			port.WriteData(imageHead);
			PrinterDataCore core = new PrinterDataCore();
			core.HalftoneMode = 0x00;
			core.ScaleMode = 0x00;
			core.CompressMode = 0x02;
			// The threshold is fixed at 200 for flash images.
			byte[] tempbuffer = core.PrintDataFormat(bm, 200);
			int len = tempbuffer.length; // Data数据大小(字节)
			int sendsize = 1024;
			int offset = 0;
			// The chunk count is rounded up, and the last chunk shrinks to what is left: 2500
			// bytes go out as 1024, 1024 and 452.
			int sendlen = (len % 1024) == 0 ? (len / 1024)
					: ((len / 1024) + 1);
			for (int k = 0; k < sendlen; k++) {
				if (offset + 1024 > len) {
					sendsize = len - offset;
				}
				byte[] Buffer = new byte[sendsize];
				Buffer = Arrays
						.copyOfRange(tempbuffer, offset, offset + sendsize);
				status = port.WriteData(Buffer);
				// Only a status of exactly 0 aborts with -1, leaving the images after this one
				// unsent; any other value continues.
				if (status == 0)
					return -1;
				Message datamsg = new Message();
				datamsg.arg1 = k;
				hander.sendMessage(datamsg);
				offset += sendsize;
			}
		}
		return 1;
	}

	/**
	 * Same header and 1024-byte chunking as DefineNVImage, for a single bitmap and without
	 * progress messages; a null bitmap returns -1 before anything is sent.
	 */
	public static int DownLoadNVImage(Bitmap bitmap) {// 下载单张图片进打印机Flash
		int status = 0;
		if(bitmap == null){
			return -1;
		}
		int bwidth = bitmap.getWidth();
		int bheight = bitmap.getHeight();
		int tempbwidth = (bwidth + 7) / 8 * 8;
		int tempbheight = (bheight + 7) / 8 * 8;
		int size = tempbwidth * tempbheight / 8 + 11;
		int headerSize = 16;
		if (size > 0xFFFF) {
			headerSize = 18;
		}
		byte[] imageHead = new byte[headerSize];
		String tempNo = String.format("", 1);
		byte[] StartImageNo = tempNo.getBytes();
		CreateNewImageNo(StartImageNo);

		if (size > 0xFFFF) {
			imageHead[0] = 0x1D;
			imageHead[1] = 0x28;
			imageHead[2] = 0x4C;
			imageHead[3] = (byte) (size & 0xff);
			imageHead[4] = (byte) (size >> 8 & 0xff);
			imageHead[5] = (byte) (size >> 16 & 0xff);
			imageHead[6] = (byte) (size >> 24 & 0xff);
			imageHead[7] = 0x30;
			imageHead[8] = 0x43;
		} else {
			imageHead[0] = 0x1D;
			imageHead[1] = 0x28;
			imageHead[2] = 0x4C;
			imageHead[3] = (byte) (size & 0xff);
			imageHead[4] = (byte) (size >> 8 & 0xff);
			imageHead[5] = 0x30;
			imageHead[6] = 0x43;
		}

		if (size > 0xFFFF) {
			imageHead[9] = 0x30;
			imageHead[10] = StartImageNo[0];
			imageHead[11] = StartImageNo[1];
			imageHead[12] = 0x1;
			// W
			imageHead[13] = (byte) (bwidth & 0xff);
			imageHead[14] = (byte) (bwidth >> 8 & 0xff);
			// H
			imageHead[15] = (byte) (bheight & 0xff);
			imageHead[16] = (byte) (bheight >> 8 & 0xff);
			// type
			imageHead[17] = (byte) 0x31;
		} else {
			imageHead[7] = 0x30;
			imageHead[8] = StartImageNo[0];
			imageHead[9] = StartImageNo[1];
			imageHead[10] = 0x1;
			// W
			imageHead[11] = (byte) (bwidth & 0xff);
			imageHead[12] = (byte) (bwidth >> 8 & 0xff);
			// H
			imageHead[13] = (byte) (bheight & 0xff);
			imageHead[14] = (byte) (bheight >> 8 & 0xff);
			// type
			imageHead[15] = (byte) 0x31;
		}

		status = port.WriteData(imageHead);
		PrinterDataCore core = new PrinterDataCore();
		core.HalftoneMode = 0x00;
		core.ScaleMode = 0x00;
		core.CompressMode = 0x02;
		byte[] tempbuffer = core.PrintDataFormat(bitmap, 200);
		int len = tempbuffer.length; // Data数据大小(字节)
		int sendsize = 1024;
		int offset = 0;
		int sendlen = (len % 1024) == 0 ? (len / 1024)
				: ((len / 1024) + 1);

		for (int k = 0; k < sendlen; k++) {
			if (offset + 1024 > len) {
				sendsize = len - offset;
			}
			byte[] Buffer = new byte[sendsize];
			Buffer = Arrays.copyOfRange(tempbuffer, offset, offset + sendsize);
			status = port.WriteData(Buffer);
			if (status == 0) {
				return -1;
			}
			offset += sendsize;
		}

		return 1;
	}

	/**
	 * 对图像数据进行二值化处理
	 * 
	 * @param bitmap
	 * @param HalftoneMode
	 *            半调色模式
	 * @param ScaleMode
	 *            缩放模式
	 * @return
	 */
	public static boolean FillBitmapToBufferOfPageMode(Bitmap bitmap, byte HalftoneMode, byte ScaleMode) {
		// Sends the bitmap immediately with threshold 200 and returns true whatever the write
		// returned.
		printBitmapData(bitmap, HalftoneMode, ScaleMode, 200);

		return true;
	}

	/**
	 * Sends the three-byte real-time status request 0x10 0x04 followed by responseType and returns
	 * the raw reply bytes, or an empty array if the request write returns -1.
	 */
	public static byte[] GetRealTimeStatus(byte responseType) {
		final byte[] realTimeGetStatus = new byte[] { (byte) 0x10,
				(byte) 0x04,responseType };
		// The retry sends three zero bytes, not the status request.
		byte[] retryCmd = new byte[3];
		byte[] realTimeNoStatus = {};
		// Reads with a 500 ms timeout until one read returns nothing, so stale input is not taken
		// as the reply; this adds at least 500 ms to every call.
		while(port.ReadData(500).length > 0){

		}
		if (port.WriteData(realTimeGetStatus) == -1)
			return realTimeNoStatus ; // 发送Socket执行实时状态转换指令

		byte[] temp = port.ReadData(1000); // 接收缓冲区数据
		// One retry; the second read is returned as it is, even if it is empty.
		if(temp.length ==0){ //若第一次查询没有返回值，则多一次机会
			port.WriteData(retryCmd);
			temp = port.ReadData(1000);
		}

		return temp;
	}

	/**
	 * 读取打印机数据传送状态
	 * 
	 * @param statusSum
	 *            查询哪几种状态
	 * @return 打印机返回的数据，发送失败时返回空数组
	 * 
	 */
	public static byte[] GetTransmitStatus(int statusSum) // 读取打印机数据传送状态
	{
		// Four-byte request 0x1D 0x72 0x01 with statusSum in the last byte; the drain, the single
		// retry and the empty-array result when the write returns -1 all match GetRealTimeStatus.
		byte[] Buffer = { (byte) 0x1D, (byte) 0x72, (byte) 0x01,(byte) statusSum }; // 查询是几个的状态
		byte[] retryCmd = new byte[3];
		byte[] nullData = new byte[0];
		byte[] tempStatus;
		while(port.ReadData(500).length > 0){

		}
		if (port.WriteData(Buffer) == -1)
			return nullData; // 向打印机发送查询打印状态
		// 读取返回值
		tempStatus = port.ReadData(1000); // 接收缓冲区数据
		if(tempStatus.length ==0 ){
			port.WriteData(retryCmd);
			tempStatus = port.ReadData(1000);
		}
		return tempStatus;
	}

	public static int GotoNextLabel() {
		int status = 0;
		byte[] Buffer = {};
		status = port.WriteData(Buffer);// 发送指令
		return status;

	}

	public static int Initialize() {
		int status = 0;
		byte[] Buffer = {};// 初始化指令
		status = port.WriteData(Buffer);// 发送指令

		return status;
	}

	/**
	 * Returns the cached flag from the last open or close; it sends nothing to the printer.
	 */
	public static boolean IsOpened() {

		return isOpened;
	}

	/**
	 * Any drawNum other than 0, 1 or 2 sends nothing and returns -1. For 2, only the status of the
	 * second write is returned.
	 */
	public static int OpenCashdrawer(int drawNum) {
		int status = -1;

		if (drawNum == 0) {
			byte[] cashdrawerBuffer = new byte[] {};
			status = port.WriteData(cashdrawerBuffer);
		}
		if (drawNum == 1) {
			byte[] cashdrawerBuffer = new byte[] {};
			status = port.WriteData(cashdrawerBuffer);
		}
		if (drawNum == 2) {
			byte[] cashdrawerBuffer = new byte[] {};
			port.WriteData(cashdrawerBuffer);
			byte[] cashdrawerBuffer1 = new byte[] {};
			status = port.WriteData(cashdrawerBuffer1);
		}
		return status;
	}

	/**
	 * A null device returns -1. Otherwise a USBOperator is built from the shared context and
	 * address, and the boolean open result is mapped to 0 or -1.
	 */
	public static int PortOpen(UsbDevice usbDevice) {
		if (usbDevice == null)
			return -1;
		port = new USBOperator(context, portAddress);

		isOpened = port.OpenPort(usbDevice);
		portType = "USB";
		if (isOpened) {
			return 0;
		} else {
			return -1;
		}
	}

	/**
	 * With no port at all this counts as closed and returns true; isOpened is always set to the
	 * inverse of the result.
	 */
	public static boolean PortClose() {
		boolean isClose = true;
		if (port!=null){
			isClose = port.ClosePort();
		}
		isOpened = !isClose;

		return isClose;
	}

	/**
	 * 通讯方式:蓝牙, 1: IP 2:串口
	 * 
	 * @param address
	 * 
	 * @return
	 */
	public static int PortOpen(String address) {
		// The address is a comma-separated string whose first field selects the transport; the
		// remaining fields are handed to that transport's OpenPort. A wrong field count returns
		// -5, an unknown type returns -1, and success returns 0.
		int returnCode = -1;

		// A trimmed address of four characters or fewer is rejected with -1 before any parsing.
		if (address.trim().length() > 4) {
			// String.split drops trailing empty fields, so "Serial,x," splits into two fields and
			// is rejected with -5.
			String[] temp = address.split(",");
			if (temp[0].equals("Bluetooth")) {
				if (temp.length != 2) {
					returnCode = -5;
					return returnCode;
				}
				port = new BTOperator(context, portAddress);
				// The BLE flag has to reach the operator before OpenPort, because the connection
				// is made inside that call.
				port.IsBLEType(isBleType);

				returnCode = port.OpenPort(temp[1]);
				portType = "Bluetooth";

				// The Bluetooth operator returns an int code, and any nonzero code is passed back
				// to the caller unchanged.
				if (returnCode != 0) {
					isOpened = false;
					return returnCode;
				} else {
					isOpened = true;
				}
			} else if (temp[0].equals("")) {

				// This branch needs exactly three fields; the second and third go to
				// WiFiOperator.OpenPort, and its boolean result becomes 0 or -1.
				if (temp.length != 3) {
					returnCode = -5;// address is invalid
					return returnCode;
				}
				port = new WiFiOperator(context, portAddress) ;

				isOpened = port
						.OpenPort(temp[1], temp[2]);
				portType = "";

				if (isOpened) {
					returnCode = 0;
				} else {
					return -1;
				}
			} else if (temp[0].equals("Serial")) {
				// Needs exactly three fields. Unlike the other transports, the serial operator is
				// built with the second field rather than the shared portAddress.
				if (temp.length != 3) {
					returnCode = -5;// address is invalid
					return returnCode;
				}
				port = new SerialOperator(context, temp[1]);
				isOpened = port
						.OpenPort(temp[1], temp[2]);
				portType = "Serial";

				if (isOpened) {
					returnCode = 0;
				} else {
					return -1;
				}
			} else {
				return -1;
			}

		}else {
			return -1;
		}

		return returnCode;

	}

	public static String PortType() {
		return portType;
	}

	public static int PrintAndCarriageReturn() {
		int status = 0;
		byte[] Buffer = {};
		status = port.WriteData(Buffer);
		return status;
	}

	/**
	 * 根据倍数向前打印并进纸
	 * 
	 * @param num
	 *            为打印字体的高度单位，最大高度255
	 * @return
	 */
	public static int PrintAndFeed(int num) {
		// A zero feed sends nothing and returns 0.
		if (num == 0) {
			return 0;
		}

		int size = (num + 255 - 1) / 255;
		// ESC J n feeds forward by n motion units. num is cast to a byte, so only its low 8 bits
		// arrive: 300 becomes 44.
		byte[] Buffer = new byte[] { (byte) 0x1B, (byte) 0x4A, (byte) num };
		return port.WriteData(Buffer);
	}

	public static int PrintAndFeedNLine(byte charSum) { // ESC d n 0x00-0xff 打印缓冲区印字并向前走纸n行
		int status = 0;
		byte[] cmd = { (byte) 0x1B, (byte) 0x64, charSum }; // 打印并进纸命令
		status = port.WriteData(cmd);
		return status;
	}

	public static int PrintAndLineFeed() {
		int status = 0;
		byte[] cmd = {};
		status = port.WriteData(cmd);
		return status;
	}

	public static int PrintAndReturnStandardMode() {
		int status = 0;

		byte[] cmd = new byte[] {};
		status = port.WriteData(cmd);
		return status;
	}

	public static int PrintAndReverseFeed(int num) { // 根据倍数向后退纸

		int size = (num + 255 - 1) / 255;
		// ESC K n feeds backward; as with forward feed, only the low byte of num is sent.
		byte[] Buffer = new byte[] { (byte) 0x1B, (byte) 0x4B, (byte) num };
		return port.WriteData(Buffer);
	}

	public static int PrintAndReverseFeedNLine(int charSum) { // ESC e n 0x00-0xff
		// 打印，走纸n行，然后走纸走动路径回到当前逻辑打印行
		int total_size = charSum / 255;
		if (charSum % 255 != 0) {
			total_size += 1;
		}
		byte[] cmd = new byte[total_size * 3];

		// One three-byte ESC e command is sent, carrying the low byte of charSum, so 256 arrives
		// as 0.
		return port.WriteData(new byte[] { (byte) 0x1B, (byte) 0x65, (byte) charSum });
	}

	/**
	 * 根据不同Symbology 调用不同的指令。
	 * HRI位置 0为不打印，1为只打印在Barcode上方，2为只打印在Barcode下方，3为打印在Barcode上下两方。
	 * 对齐方式 0,1,2分别为左对齐，中间对齐，右对齐
	 * 
	 * @throws UnsupportedEncodingException
	 * */
	public static int PrintBarCode(int Symbology, String BarcodeContent,
			int BarcodeWidth, int BarcodeHeight, int HRIPosition,
			int AlignmentMode) throws UnsupportedEncodingException {
		int status = 0;
		// The content is always encoded as ASCII here, whatever LanguageEncode holds.
		byte[] barcodeData = BarcodeContent.getBytes("ASCII");
	
		// Alignment goes out as a separate write before the barcode settings.
		SetJustification(AlignmentMode);// 设置对齐方式
		byte[] setHRI = new byte[] { (byte) 0x1D, (byte) 0x48, (byte) HRIPosition };// 设置HRI位置
		
		// The HRI (GS H), module width (GS w) and height (GS h) commands are assembled one after
		// another in setHRI and handed to ArrayCopy at offsets 0, 3 and 6. Each one is copied
		// before setHRI is overwritten with the next, so the three go out together in one write.
		byte[] setBarCodeDecoder = publicFunction.ArrayCopy(null, 0, setHRI, 0, 3);

		setHRI[0] = (byte) 0x1D;//设置条码的模组宽度
		setHRI[1] = (byte) 0x77;
		setHRI[2] = (byte) BarcodeWidth;
		setBarCodeDecoder = publicFunction.ArrayCopy(setBarCodeDecoder, 3, setHRI,0, 3);
		

		setHRI[0] = (byte) 0x1D;// 设置条码的高度
		setHRI[1] = (byte) 0x68;
		setHRI[2] = (byte) BarcodeHeight;
		setBarCodeDecoder = publicFunction.ArrayCopy(setBarCodeDecoder, 6, setHRI,0, 3);
	

		port.WriteData(setBarCodeDecoder);

		// Length-prefixed GS k form; barcodeData.length is cast to a byte, so only its low 8 bits
		// reach the printer.
		byte[] setBarCode = new byte[] { (byte) 0x1D, (byte) 0x6B,(byte) Symbology, (byte) barcodeData.length };
		port.WriteData(setBarCode);
		// Only the status of the data write is returned; the earlier setup writes are not checked.
		status = port.WriteData(barcodeData);
		return status;
	}

	/**
	 * Sends only the symbology, length and data, encoded with LanguageEncode; alignment, HRI,
	 * width and height stay as the printer last had them.
	 */
	public static int PrintBarCode(int Symbology, String BarcodeContent) throws UnsupportedEncodingException {
		byte[] barcodeData = BarcodeContent.getBytes(LanguageEncode);
		byte[] setBarCode = new byte[] { (byte) 0x1D, (byte) 0x6B,(byte) Symbology, (byte) barcodeData.length };
		port.WriteData(setBarCode);
		return port.WriteData(barcodeData);
	}

	/**
	 * Sends the file bytes exactly as read from disk and returns true whatever the write returned.
	 */
	public static boolean PrintBinaryFile(String fileName) {
		byte[] imgBuf = readFileBytes(fileName);
		port.WriteData(imgBuf);

		return true;
	}

	/**
	 * 二进制数据格式与图片半调色模式、缩放模式和数据压缩模式有关
	 * 
	 * @param printBitmap
	 *            为需要打印的图片文件
	 * @param HalftoneMode
	 *            半调色模式
	 * @param ScaleMode
	 *            缩放模式
	 * @return
	 */
	public static int PrintBitmap(Bitmap printBitmap, byte HalftoneMode,
			byte ScaleMode,int threshold) {
		// Delegates to printBitmapData, which uses compression mode 1 and sends the whole
		// converted buffer in one write.
		return printBitmapData(printBitmap, HalftoneMode, ScaleMode,threshold);

	}

	public static int PrintCurveText(int curveDegree, int pixel,
			String ProotString) throws UnsupportedEncodingException {
		// The buffer is a 5-byte header, then the encoded text, then a 0x00 terminator, so its
		// length is textData.length + 6.
		byte[] textData = ProotString.getBytes(LanguageEncode);

		byte[] totalBuffer = new byte[4 + 1 + textData.length + 1];

		totalBuffer[0] = (byte) 0x1D;// 设置弯曲打印指令
		totalBuffer[1] = (byte) 0x22;
		totalBuffer[2] = (byte) curveDegree;// 要打印的曲线程度
		// pixel is split low byte first: 300 becomes 44 and 1.
		totalBuffer[3] = (byte) (pixel % 256);
		totalBuffer[4] = (byte) (pixel / 256);

		int j = 5;
		for (int i = 0; i < textData.length; i++) {
			totalBuffer[j] = textData[i];
			j++;
		}
		totalBuffer[totalBuffer.length - 1] = 0x00;

		return port.WriteData(totalBuffer, totalBuffer.length);
	}

	public static int PrintData(byte[] Data) {
		// Raw pass-through of the caller's bytes with an explicit length; no encoding or framing
		// is added.
		return port.WriteData(Data, Data.length);
	}

	/**
	 * Page Mode : Print the image buffer in the print area
	 * 
	 * @return
	 */
	public static int PrintDataInPageMode() {
		return port.WriteData(new byte[]{});
	}

	public static int PrintHLines(int wCount, int[] length) {

		// wCount must be 0 to 7, otherwise -1 is returned and nothing is sent.
		if (wCount >= 0 && wCount < 8) {
			// 字符输出个数
			int charNum = 3 + wCount * 2 * 2;
			byte[] PhLinesBuffer = new byte[charNum];
			PhLinesBuffer[0] = 0x1D;
			PhLinesBuffer[1] = 0x27;
			PhLinesBuffer[2] = (byte) wCount;

			int temp = 0x03;
			for (int i = 0; i < wCount * 2; i++) {
				// Each value is written low byte first: 300 becomes 0x2C and 0x01.
				PhLinesBuffer[temp] = (byte) (length[i] % 0x100);
				PhLinesBuffer[temp+1] = (byte) (length[i] / 0x100);
				temp = temp + 2;
			}

			return port.WriteData(PhLinesBuffer,PhLinesBuffer.length);
		} else {
			return -1;
		}
	}

	public static int PrintImage(String path, byte HalftoneMode, byte ScaleMode,int threshold) {
		// BitmapFactory.decodeFile returns null for a file it cannot decode.
		Bitmap bm = BitmapFactory.decodeFile(path);
		return PrintBitmap(bm, HalftoneMode, ScaleMode,threshold);
	}

	public static int PrintNVImage(String imageNo, int mode) {
		// The first two bytes of imageNo are the stored image key.
		byte[] Buffer = imageNo.getBytes();
		// mode sets the two scale bytes: 0 gives 1,1; 1 gives 2,1; 2 gives 1,2; 3 gives 2,2. Any
		// other mode gives 1,1.
		boolean bc = (mode == 1)|(mode == 3);
		byte bc1 =(byte) ((bc)?2:1);
		boolean bd = (mode == 3) | (mode == 2) ;
		byte bd1 = (byte) ((bd)?2:1);
		// The length 0x06 0x00 counts the six bytes after it: 0x30, 0x45, the two key bytes and
		// the two scale bytes.
		byte[] cmd = { (byte) 0x1D, (byte) 0x28, (byte) 0x4C, (byte) 0x06,
				(byte) 0x00, (byte) 0x30, (byte) 0x45, Buffer[0], Buffer[1],bc1,bd1 };// 打印Flash图片指令
		int status = port.WriteData(cmd);// 使用图片发送指令
		return status;
	}

	public static int PrintPageLine(int x, int y, int width, int height,
			int RadiusMode) {
		int status = 0;
		// x, y, width and height each become two bytes, low byte first, through % 256 and / 256.
		// The write goes through the null-checked WriteData.
		byte[] Buffer = { (byte) 0x1E, (byte) 0x70, (byte) 0x6C,
				(byte) RadiusMode, (byte) (x % 256), (byte) (x / 256),
				(byte) (y % 256), (byte) (y / 256), (byte) (width % 256),
				(byte) (width / 256), (byte) (height % 256),
				(byte) (height / 256) };
		status = WriteData(Buffer);
		return status;
	}

	public static int PrintPageRectangle(int x, int y, int width, int height,
			int AdgeMode) {
		int status = 0;
		// Same layout as PrintPageLine, with 0x62 as the third byte and AdgeMode in place of the
		// radius byte.
		byte[] Buffer = { (byte) 0x1E, (byte) 0x70, (byte) 0x62,
				(byte) AdgeMode, (byte) (x % 256), (byte) (x / 256),
				(byte) (y % 256), (byte) (y / 256), (byte) (width % 256),
				(byte) (width / 256), (byte) (height % 256),
				(byte) (height / 256) };
		status = WriteData(Buffer);
		return status;
	}

	/**
	 * Renders pages to bitmaps of the requested width and returns them without printing. pageStr
	 * takes 1-based pages and ranges such as "1,3-5", which gives pages 1, 3, 4 and 5 in
	 * first-seen order. Any exception, such as a non-numeric page or a file error, is swallowed
	 * and the bitmaps built so far are returned.
	 */
	public static List<Bitmap> PrintPDF(Context context, File file,String pageStr, int width) {
		List<Bitmap> list = new ArrayList<>();
		try {
			ArrayList<String> index = new ArrayList<String>();
			ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
			PdfiumCore pdfiumCore = new PdfiumCore(context);
			PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);
			int count = pdfiumCore.getPageCount(pdfDocument);
			String[] pageRanges = pageStr.split(",");
			for (int i = 0; i < pageRanges.length; i++) {
				String[] range = pageRanges[i].split("-");
				// A reversed range such as "5-3" gives a negative size, so the loop adds nothing.
				if (range.length == 2) {
					Integer rangeSize = Integer.valueOf(range[1]) - Integer.valueOf(range[0]);
					for (int j = 0; j < (rangeSize + 1); j++) {
						if (!index.contains("" + (Integer.valueOf(range[0]) + j))) {
							index.add("" + (Integer.valueOf(range[0]) + j));
						}
					}
				} else {
					// Single entries are stored and compared as text, so "03" and "3" are not
					// treated as duplicates of each other.
					if (!index.contains(range[0])) {
						index.add(range[0]);
					}
				}
			}
			if (index.size() == 0) {
				return list;
			}

			for (int i = 0; i < index.size(); i++) {
				int j = Integer.valueOf(index.get(i));
				// Pages outside 1..count are skipped silently.
				if (j > 0 && j <= count) {
					pdfiumCore.openPage(pdfDocument, j - 1);

					int widthPdf = pdfiumCore.getPageWidthPoint(pdfDocument, j - 1);

					int heightPdf = pdfiumCore.getPageHeightPoint(pdfDocument, j - 1);

					// Height is scaled by the same ratio as width. A 612x792-point page at width
					// 384 gives a ratio of about 0.627, and 792 * 0.627 truncates to 496.
					double ratio = ((double) width) / widthPdf;

					heightPdf = (int) (heightPdf * ratio);
					Bitmap bitmap = Bitmap.createBitmap(width, heightPdf, Bitmap.Config.ARGB_8888);

					pdfiumCore.renderPageBitmap(pdfDocument, bitmap, j - 1, 0, 0, width, heightPdf);

					list.add(bitmap);

				}
			}

			pdfiumCore.closeDocument(pdfDocument);
		} catch (Exception e) {
		}

		return list;
	}

	public static int PrintPDF417(String BarcodeContent, byte Col, byte Row, byte Ecl, byte Option, byte Width, byte Height, byte PrinterTypeMode) throws UnsupportedEncodingException {
		byte[] pdf417Data = BarcodeContent.getBytes(LanguageEncode);
		port.WriteData(new byte[]{});
		port.WriteData(new byte[]{});
		port.WriteData(new byte[]{});
		port.WriteData(new byte[]{});

		// This check runs after the first four writes, so those are already sent when -1 is
		// returned.
		if ((Width != 0x30) & (Width != 0x31)) return -1;
		// The length 0x04 0x00 counts 0x30, 0x45 and the Width and Height bytes placed in the last
		// two slots.
		byte[] cmd = { (byte) 0x1D, (byte) 0x28, (byte) 0x6B, (byte) 0x04, (byte) 0x00, (byte) 0x30, (byte) 0x45, (byte) 0x0, (byte) 0x0 };
		cmd[7] = Width;
		cmd[8] = Height;
		port.WriteData(cmd);

		port.WriteData(new byte[]{});

		port.WriteData(new byte[]{});

		// The status of the content write is returned; the setup and trailing writes are not
		// checked.
		int jfd = port.WriteData(pdf417Data);

		port.WriteData(new byte[]{});
		return jfd;
	}

	public static int PrintQRCode(String qrcodeContent, int alignMode, int correctionLevel, int moduleSize) throws UnsupportedEncodingException {
		
		// QR content is always encoded as UTF-8, independently of LanguageEncode.
		byte[] qrcodeData = qrcodeContent.getBytes("UTF-8");

		SetJustification(moduleSize);

		port.WriteData(new byte[]{});
		port.WriteData(new byte[]{});
		port.WriteData(new byte[]{});
		int status = port.WriteData(qrcodeData);
		port.WriteData(new byte[]{});
		return status;
    }

	/**
	 * Appends CRLF, then sends alignment (ESC a), the print mode (ESC !), the character size (GS
	 * !) and reverse printing (GS B), each as its own write, before the text. The text write's
	 * status is returned.
	 */
	public static int PrintText(String sText, int alignment, int attribute, int textSize) throws UnsupportedEncodingException {
		String str = sText + "\r\n";
		byte[] tmp = new byte[3];
		port.WriteData(new byte[]{(byte)0x1B,(byte)0x61,(byte)alignment});

		int mode = 0;
		// Attribute bits map to ESC ! bits: 0x01 to 0x01, 0x02 to 0x08, 0x04 to 0x80, 0x10 to 0x10
		// and 0x20 to 0x20. Bit 0x08 is handled separately as reverse printing, so attribute 0x0A
		// gives mode 0x08 with reverse on.
		if ((attribute & 0x01) == 0x01) {
			mode = 0x01;
		}
		if ((attribute & 0x02) == 0x02) {
			mode |= 0x08;
		}
		if ((attribute & 0x04) == 0x04) {
			mode |= 0x80;
		}
		if ((attribute & 0x10) == 0x10) {
			mode |= 0x10;
		}
		if ((attribute & 0x20) == 0x20) {
			mode |= 0x20;
		}
		port.WriteData(new byte[]{(byte)0x1B,(byte)0x21,(byte)mode});

		String info = "";
		for (int i = 0; i < 3; i++) {
			info = info + (int) tmp[i] + " ";
		}
		port.WriteData(new byte[]{(byte)0x1D,(byte)0x21,(byte)textSize});

		int inverse = (attribute & 0x08) == 0x08 ? 1 : 0;
		port.WriteData(new byte[]{(byte)0x1D,(byte)0x42,(byte)inverse});

		// For this encoding, Print's Khmer switch is turned on before encoding and writing, and
		// turned off again only after the write, keeping the text inside that bracket.
		if ("UnicodeBigUnmarked".equals(LanguageEncode)) {
			Print.setKhmerSwitch(true);
			Print.setKhemrOrder();
		}
		byte[] buff = str.getBytes(LanguageEncode);

		Log.d("TAG", "LanguageEncode: "+LanguageEncode);

		int status = port.WriteData(buff, buff.length);
		if ("UnicodeBigUnmarked".equals(LanguageEncode)) {
			Print.setKhemrEnd();
			Print.setKhmerSwitch(false);
		}
		port.WriteData(new byte[]{});
		return status;
	}

	public static int PrintText(int iOffset, boolean bBold, boolean bUnderline,boolean bDraft, int size, String sText) throws UnsupportedEncodingException {
		
		// iOffset is sent as the ESC a justification value.
		SetJustification(iOffset);
		int mode = 0;
		if (bBold) {
			mode |= 0x08;
		}
		if (bUnderline) {
			mode |= 0x80;
		}
		port.WriteData(new byte[]{(byte)0x1B,(byte)0x21,(byte)mode});

		if (bDraft) {
			port.WriteData(new byte[]{});
		}else {
			port.WriteData(new byte[]{});
		}
		
		// Odd sizes pick font 1 and even sizes font 0, each with a growing GS ! multiplier: size 5
		// uses font 1 with 0x33, and size 6 uses font 0 with 0x22. A size outside 1 to 8 leaves
		// the font and size as they were.
		switch (size) {
		case 1:
			SelectCharacterFont((byte)1);
			SelectCNCharacterFont(1);
			SetCharacterSize((byte)0x00);
			break;
		case 2:
			SelectCharacterFont((byte)0);
			SelectCNCharacterFont(0);
			SetCharacterSize((byte)0x00);
			break;
		case 3:
			SelectCharacterFont((byte)1);
			SelectCNCharacterFont(1);
			SetCharacterSize((byte)0x11);
			break;
		case 4:
			SelectCharacterFont((byte)0);
			SelectCNCharacterFont(0);
			SetCharacterSize((byte)0x11);
			break;
		case 5:
			SelectCharacterFont((byte)1);
			SelectCNCharacterFont(1);
			SetCharacterSize((byte)0x33);
			break;
		case 6:
			SelectCharacterFont((byte)0);
			SelectCNCharacterFont(0);
			SetCharacterSize((byte)0x22);
			break;
		case 7:
			SelectCharacterFont((byte)1);
			SelectCNCharacterFont(1);
			SetCharacterSize((byte)0x44);
			break;
		case 8:
			SelectCharacterFont((byte)0);
			SelectCNCharacterFont(0);
			SetCharacterSize((byte)0x33);
			break;

		default:
			break;
		}
		String str = sText+"\r\n";

		byte[] buff = str.getBytes(LanguageEncode);

		// Returns the status of the text write only; CRLF is appended to every line.
		return port.WriteData(buff);

	}

	/**
	 * Renders the text as an image and prints it. i is the left x offset, fontsize sets the text
	 * size, and length is the number of characters per line.
	 */
	public static void Printtextbitmap(int i, String str, int fontsize, int length) {
		String[] tempStr = new String[1024];

		int num = 0;
		if (str.length() > length) {// 若输出的字符长度大于设置的长度，则进行换行处理

			int p = 0;
			int q = p + length;
			// Cuts the text into full chunks, then always appends the tail. For a 25-character
			// string with length 10, the lines cover characters 0–10, 10–20 and 20–25. An exact
			// multiple, such as 20 characters, adds an empty third line.
			while (q <= str.length()) {
				tempStr[num] = str.substring(p, q);
				num++;
				p = q;
				q = p + length;
			}
			tempStr[num] = str.substring(p, str.length());
			num++;
		} else {
			tempStr[0] = str;
			num = 1;
		}
		// Line pitch is fontsize plus a tenth of it, so 24 gives 26; the bitmap height is that
		// pitch times the line count.
		int h = fontsize / 10 + fontsize;
		int width = 0;
		if (str.length() <= length) {
			width = str.length() * fontsize + i;
		} else {
			width = length * fontsize + i;
		}
		int height = h * num;
		Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 根据字体宽高Height设置Bitmap的宽高
		Canvas canvas = new Canvas(bm);
		Paint p = new Paint();
		p.setTextSize(fontsize);

		int height1 = 0;
		for (String e : tempStr) {
			// The baseline advances by fontsize, not by the pitch h, and drawing stops at the
			// first unused (null) slot.
			height1 += fontsize;
			if (null == e) {
				break;
			}
			canvas.drawText(e, i, height1, p);
		}
		canvas.save();
		canvas.restore();
		// Transparent pixels become opaque white before conversion; only exact 0x00000000 pixels
		// are changed.
		bm = replaceBitmapColor(bm, 0x00000000, 0xFFFFFFFF);

		// Printed with halftone 0, scale 0 and threshold 200; the write status is not returned.
		PrintBitmap(bm, (byte) 0x00, (byte) 0x00,200);
	}

	public static int QueryNVStoreCapacity(int[] capacity) {
		// capacity[0] stays -1 unless a reply is parsed. A write status that is not positive skips
		// the read and returns -1.
		capacity[0] = -1;
		if (port.WriteData(new byte[]{}) > 0) {
			byte[] tempStatus = port.ReadData(1000);
			if (tempStatus.length == 0) {
				port.WriteData(new byte[]{});
				tempStatus = port.ReadData(1000);
				if (tempStatus.length == 0) {
					return -1;
				}
			}
			logcat("QueryNVStoreCapacity:" + bytetohex(tempStatus));
			// The reply is read as two leading bytes, an ASCII decimal number, and one trailing
			// byte. For example, "2097152" in the middle gives 2097152 / 1024 = 2048. A
			// non-numeric middle throws NumberFormatException.
			int len = tempStatus.length - 3;
			byte[] value = new byte[len];
			for (int i = 0; i < len; i++) {
				value[i] = tempStatus[i + 2];
			}
			capacity[0] = Integer.valueOf(new String(value)).intValue() / 1024;
			return 1;
		}
		return -1;
	}

	public static int QueryNVStoreRemainingCapacity(int[] capacity) {
		byte[] cmd = {};
		// Same flow as QueryNVStoreCapacity: one retry, then the middle bytes of the reply are
		// parsed as an ASCII decimal and divided by 1024.
		capacity[0] = -1;
		if (port.WriteData(cmd) > 0) {
			byte[] tempStatus = port.ReadData(1000);
			if (tempStatus.length == 0) {
				port.WriteData(cmd);
				tempStatus = port.ReadData(1000);
				if (tempStatus.length == 0) {
					return -1;
				}
			}
			int len = tempStatus.length - 3;
			byte[] value = new byte[len];
			for (int i = 0; i < len; i++) {
				value[i] = tempStatus[i + 2];
			}
			capacity[0] = Integer.valueOf(new String(value)).intValue() / 1024;
			return 1;
		}
		return -1;
	}

	/**
	 * 读数据，与APP的接口
	 * 
	 * @return
	 */
	public static byte[] ReadData(int timeout) {// 讀數據
		// Returns null when no port has been opened; otherwise whatever the port read within
		// timeout milliseconds.
		if(port==null)
		{
			return null;
		}
		return port.ReadData(timeout);
	}

	/***
	 * 查询IP地址
	 * 
	 * @param buffer
	 * @return
	 */
	public static boolean ReadIP(byte[] buffer) {
		// Sends the query, retries once if the reply is empty, and copies at most buffer.length
		// bytes of the reply into buffer. Any bytes the reply does not cover are left unchanged.
		int status = 0;
		status = port.WriteData(new byte[] {});
		if(status <= 0){
			return false;
		}
		byte[] ipBuffer = port.ReadData(1000);
		if(ipBuffer.length == 0){
			status = port.WriteData(new byte[] {});
			if(status <= 0){
				return false;
			}
			ipBuffer = port.ReadData(1000);
			if(ipBuffer.length == 0){
				return false;
			}
		}
		System.arraycopy(ipBuffer, 0, buffer, 0, Math.min(ipBuffer.length, buffer.length));
		
		return true;
	}

	/**
	 * Appends two-byte image keys from the printer's reply to imagelist without clearing it first.
	 * A reply of exactly 4 bytes means no entries and returns 1; a shorter reply returns -1.
	 */
	public static int RefreshImageList(List<byte[]> imagelist) {
		int status = 0;
		byte[] cmd = {};
		byte[] tempStatus;
		byte[] nullData = {};
		// Drains stale input, as the status queries do, so the reply is not mixed with earlier
		// data.
		while(port.ReadData(500).length > 0){

		}
		status = port.WriteData(cmd);// 下发查询命令

		if (status <= 0)// 错误
		{
			return -1;
		}
		tempStatus = port.ReadData(1000);
		if(tempStatus.length ==0){//若查询没有返回值，再查询一次
			port.WriteData(nullData);
			tempStatus = port.ReadData(1000);
			if(tempStatus.length ==0){
				return -1;
			}
		}
		
		logcat("RefreshImageList:" + bytetoString(tempStatus));
		if (tempStatus.length == 4) {
			return 1;
		}else if(tempStatus.length < 5){
			return -1;
		}

		// Keys are byte pairs starting at offset 3. A 5-byte reply gives one pair, and an 8-byte
		// reply gives pairs at 3–4 and 5–6, leaving byte 7 unread. The length checks above
		// guarantee the first pass of the do-while has its two bytes.
		int p = 0;
		do {
			byte[] t = new byte[2];
			t[0] = tempStatus[p + 3];
			t[1] = tempStatus[p + 4];
			p += 2;
			imagelist.add(t);
		} while ((p+3) < (tempStatus.length - 1));
		return 1;
	}

	public static int SelectCharacterFont(byte nFont) {

		// ESC M n with nFont sent unchanged.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x4D,nFont});
		
	}

	public static int SelectCNCharacterFont(int nFontSize) {

		return port.WriteData(new byte[]{});
		
	}

	public static int SelectInternationalCharacterSet(byte nCountry) {

		// ESC R n with nCountry sent unchanged.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x52, nCountry});
		
	}

	public static int SelectPageMode() {//切换到page模式

		return port.WriteData(new byte[]{});
		
	}

	/**
	 * 多轨刷卡
	 * 
	 * @return
	 */
	public static int Set123TrackCardReaderMode() {

		return port.WriteData(new byte[]{});

	}

	/**
	 * 多轨刷卡
	 * 
	 * @return
	 */
	public static int Set12TrackCardReaderMode() {

		return port.WriteData(new byte[]{});

	}

	/**
	 * 单轨刷卡
	 * 
	 * @return
	 */
	public static int Set1TrackCardReaderMode() {

		return port.WriteData(new byte[]{});

	}

	/**
	 * 单轨刷卡
	 * 
	 * @return
	 */
	public static int Set2TrackCardReaderMode() {

		return port.WriteData(new byte[]{});

	}

	/**
	 * 单轨刷卡
	 * 
	 * @return
	 */
	public static int Set3TrackCardReaderMode() {

		return port.WriteData(new byte[]{});

	}

	public static int SetBoldMode(boolean bIsSet) {
		
		return port.WriteData(new byte[]{});
		
	}

	/**
	 * 设置字符集
	 * 
	 * @param codeID
	 * @return
	 */
	public static int SetCharacterSet(byte codeID) {

		// ESC t n, with codeID sent unchanged as n.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x74,codeID});

	}

	/**
	 * 设置打印倍宽和倍高数
	 * 
	 * @param size
	 * @return
	 */
	public static int SetCharacterSize(byte size) {
		
		// GS ! n: the high nibble is the width factor minus one and the low nibble the height
		// factor minus one, so 0x21 prints three times as wide and twice as tall.
		return port.WriteData(new byte[]{(byte)0x1D,(byte)0x21,size});
	}

	public static int SetDefaultTextLineSpace() {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetDoubleStrikeMode(boolean bIsSet) {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetJustification(int iJustification) {

		// ESC a n; the value is cast to a byte without range checking.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x61,(byte) iJustification});
		
	}

	public static int SetLeftMargin(int nStartPos) {

		return port.WriteData(new byte[]{});
		
	}

	public static int SetOppositeColor(boolean bIsOn) {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetPageModeAbsolutePosition(int xPos, int yPos) {
		port.WriteData(new byte[]{});
		return port.WriteData(new byte[]{});

	}

	public static int SetPageModePrintArea(int x, int y, int width, int hight) {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetPageModePrintDirection(int Direction) {
		// ESC T n; Direction is cast to a byte and sent unchanged.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x54,(byte)Direction});

		
	}

	public static int SetPrintDensity(byte density) {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetPrintMode(byte mode) {
		// ESC ! n with the mode byte sent as is; the bit layout matches the one PrintText builds
		// from its attributes.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x21,mode});

	}

	public static int SetPrintSpeed(byte speed) {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetRightSideCharacterSpacing(byte charspacing) {
		// ESC SP n, the extra spacing added to the right of each character.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x20,charspacing});
		
	}

	public static int SetSmoothingMode(boolean bIsSet) {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetTextLineSpace(byte height) {
		
		// ESC 3 n, line spacing in motion units.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x33,height});
		
	}

	public static int SetTurn90ClockwiseRotationMode(byte mode) {
		
		// ESC V n with mode sent unchanged.
		return port.WriteData(new byte[]{(byte)0x1B,(byte)0x56,mode});
		
	}

	public static int SetUnderlineMode(boolean bIsOn) {
		
		return port.WriteData(new byte[]{});
		
	}

	public static int SetUpsideDownPrintMode(boolean bIsOn) {
		
		return port.WriteData(new byte[]{});
		
	}

	/**
	 * Null-checked entry point: returns -1 when no port exists, otherwise the port's own status.
	 */
	public static int WriteData(byte[] Data) {
		
		if(port==null)
		{
			return -1;
		}
	
		return port.WriteData(Data);
	}

	/**
	 * Called by the constructor after it stores sourceName; replaces the shared static address, so
	 * the result applies to every later PortOpen.
	 */
	private void initPortAddress() {
		portAddress = sanitizeAddress(portAddress);
	}
	
	private String sanitizeAddress(String address) {
		String s = address;
		
		if ("".contains(address))
			return "";
		if ("".contains(address))
			return "";
		
		return s;
	}

	/**
	 * 下载多张图片至打印机时，打印Log时使用
	 * 
	 * @param ByteData
	 * @return
	 */
	public static String bytetoString(byte[] ByteData) {
		// Writes each byte as a signed decimal followed by a space, so {0x1D, (byte) 0xFF} gives
		// "29 -1 "; null gives an empty result.
		int i = 0;
		String info = "";
		if (ByteData == null)
			return info;
		for (byte b : ByteData) {
			i = (int) b;
			info += i + " ";
		}
		return info;
	}

	public static String bytetohex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length);
		for (byte b : bytes) {
			sb.append(String.format("", b));
		}

		return sb.toString();
	}

	/**
	 * 将logcat转为输出至System.out.println()
	 * 
	 * @param message
	 */
	public static void logcat(String message) {
		// Writes to standard output only when isLog is true.
		if (PrinterHelper.isLog) {
			System.out.println(message);
		}
	}

	/**
	 * 替换图片中的颜色
	 * 
	 * @param bitmap
	 *            图片
	 * @param oldColor
	 *            需要替换的颜色
	 * @param newColor
	 *            替换后的颜色
	 * @return
	 */
	public static Bitmap replaceBitmapColor(Bitmap bitmap, int oldColor,
			int newColor) {
		// Works on a mutable ARGB_8888 copy, so the caller's bitmap is left unchanged. Each pixel
		// is compared for an exact ARGB match and replaced one at a time.
		Bitmap mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		int mBitmapWidth = mBitmap.getWidth();
		int mBitmapHeight = mBitmap.getHeight();
		int[] mArrayColor = new int[mBitmapWidth * mBitmapHeight];
		for (int i = 0; i < mBitmapHeight; i++) {
			for (int j = 0; j < mBitmapWidth; j++) {
				if (mBitmap.getPixel(j, i) == oldColor) {
					mBitmap.setPixel(j, i, newColor);
				}
			}
		}
		return mBitmap;
	}

	public static int setCodePage(int codePageMode) {// 切换字符集
		int status = 0;
		byte[] CodePageCmd = {};
		byte[] CodePageCmd1 = {};
		// A codePageMode outside 0 to 26 matches no case, sends nothing and returns 0.
		switch (codePageMode) {
		case 0:
			status = WriteData(CodePageCmd1);
			break;
		case 1:
			status = WriteData(CodePageCmd);
			break;
		case 2:
			CodePageCmd[33] = (byte) 0x35;
			CodePageCmd[34] = (byte) 0x30;
			status = WriteData(CodePageCmd);
			break;
		case 3:
			CodePageCmd[34] = (byte) 0x32;
			status = WriteData(CodePageCmd);
			break;
		case 4:
			CodePageCmd1[20] = 1;
			status = WriteData(CodePageCmd1);
			break;
		case 5:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 1;
			status = WriteData(CodePageCmd1);
			break;
		case 6:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 2;
			status = WriteData(CodePageCmd1);
			break;
		case 7:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 3;
			status = WriteData(CodePageCmd1);
			break;
		case 8:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 4;
			status = WriteData(CodePageCmd1);
			break;
		case 9:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 5;
			status = WriteData(CodePageCmd1);
			break;
		case 10:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 13;
			status = WriteData(CodePageCmd1);
			break;
		case 11:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 14;
			status = WriteData(CodePageCmd1);
			break;
		case 12:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 16;
			status = WriteData(CodePageCmd1);
			break;
		case 13:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 17;
			status = WriteData(CodePageCmd1);
			break;
		case 14:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 18;
			status = WriteData(CodePageCmd1);
			break;
		case 15:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 19;
			status = WriteData(CodePageCmd1);
			break;
		case 16:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 33;
			status = WriteData(CodePageCmd1);
			break;
		case 17:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 34;
			status = WriteData(CodePageCmd1);
			break;
		case 18:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 36;
			status = WriteData(CodePageCmd1);
			break;
		case 19:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 37;
			status = WriteData(CodePageCmd1);
			break;
		case 20:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 46;
			status = WriteData(CodePageCmd1);
			break;
		case 21:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 47;
			status = WriteData(CodePageCmd1);
			break;
		case 22:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 48;
			status = WriteData(CodePageCmd1);
			break;
		case 23:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 49;
			status = WriteData(CodePageCmd1);
			break;
		case 24:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 50;
			status = WriteData(CodePageCmd1);
			break;
		case 25:
			CodePageCmd1[19] = 8;
			CodePageCmd1[20] = 51;
			status = WriteData(CodePageCmd1);
			break;
		case 26:
			CodePageCmd[33] = (byte) 0x34;
			CodePageCmd[34] = (byte) 0x39;
			status = WriteData(CodePageCmd);
			break;
		}
		return status;

	}

	/**
	 * 设置打印机的IP和掩码
	 * 
	 * @param ipmask
	 *            长度须为13
	 * @return
	 */
	public static boolean setIP(byte[] ipmask) {
		int status = 0;
		// A successful IP read is required first, and its reply is discarded.
		boolean result = ReadIP(new byte[23]);//读取ip地址
		if(!result){
			return false;
		}
		byte[] Buffer = new byte[] {};
		status = port.WriteData(Buffer);
		if(status <=0){
			return false;
		}
		// ipmask must be exactly 13 bytes. Any other length returns false after the preceding
		// command has already been sent.
		if(ipmask.length == 13){
			status = port.WriteData(ipmask);
			if(status <=0){
				return false;
			}
			return true;
		}
			
		return false;
	}

	/**
	 * 设置打印分辨率
	 * @param x
	 * @param y
	 * @return
	 */
	public static int setPrintResolution(int x, int y) { // 设置打印分辨率
		int status = 0;
		byte[] cmd = new byte[4];

		// Both values must be 0 to 255; otherwise -2 is returned and nothing is sent.
		if (x > 0xFF || y > 0xFF || x < 0x00 || y < 0x00)
			return -2;
		cmd[0] = (byte) 0x1D;
		cmd[1] = (byte) 0x50;
		cmd[2] = (byte) x;
		cmd[3] = (byte) y;
		status = WriteData(cmd);// 写入指令，设置打印分辨率
		return status;
	}
	
	/**
	 * Instance method that writes the shared static flag, so it affects the next Bluetooth
	 * PortOpen made through any caller.
	 */
	public void IsBLEType(boolean isBle) {
		isBleType = isBle;
		
	}

	public Socket getWifiSocket(){
		if(port == null){
			return null;
		}
		// Only valid while the open port is a WiFiOperator; any other operator makes this cast
		// throw ClassCastException.
		return ((WiFiOperator)port).getSocket();
	}
	public void setWifiSocket(Socket socket){
		if(port == null){
			return;
		}
		((WiFiOperator)port).setSocket(socket);
	}
	/**
	 * 切纸
	 * @param bit_Full_Partial 1为半切，0为全切
	 * @return
	 */
	public static int CutPaper(int bit_Full_Partial) {
		int status = 0;
		// GS V m with the argument sent unchanged as m.
		byte[] cmd = new byte[] { 0x1D, 0x56, (byte) bit_Full_Partial };
		status = port.WriteData(cmd);
		return status;
	}

	/**
	 * 进纸后切纸
	 * @param bit_Full_Partial 1为半切，其他为全切
	 * @param feed 进纸量
	 * @return
	 */
	public static int CutPaper(int bit_Full_Partial, int feed) {
		// GS V m n: m is 0x41 for a full cut, or 0x42 when bit_Full_Partial is 1. Only the low
		// byte of feed is sent, so 300 feeds 44.
		byte[] cmd = new byte[] { 0x1D, 0x56, 0x41, (byte) feed };
		if (bit_Full_Partial == 1) {
			cmd[2] = 0x42;
		}
		return port.WriteData(cmd);
	}
	
	/**
	 * 将图片转换为打印数据并发送至打印机
	 */
	private static int printBitmapData(Bitmap image, byte HalftoneMode, byte ScaleMode, int threshold) {
		int status = 0;
		PrinterDataCore core = new PrinterDataCore();
		core.HalftoneMode = HalftoneMode;
		core.ScaleMode = ScaleMode;
		// Compression mode 1 is used for immediate printing. The whole converted buffer goes out
		// in one write, unlike the 1024-byte chunks used for flash downloads.
		core.CompressMode = 0x01;
		byte[] databuffer = core.PrintDataFormat(image, threshold);
		status = port.WriteData(databuffer);

		return status;
	}

	public PrinterHelper(Context context,String sourceName) {
		// Writes the static fields, so a second instance replaces the context and address for
		// every caller.
		this.context = context;
		this.portAddress = sourceName;
		initPortAddress();
	}

	/**
	 * 读取文件的全部内容，失败时返回null
	 */
	private static byte[] readFileBytes(String path) {
		byte[] data = null;
		File file;
		try {
			file = new File(path);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// A missing path, a directory or an unreadable file returns null without opening a stream.
		if (file.exists() && file.isFile() && file.canRead()) {
			try {
				FileInputStream in = new FileInputStream(file);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				// Reads in 1024-byte blocks until read returns 0 or -1.
				while (true) {
					int read = in.read(buffer);
					if (read <= 0) {
						break;
					}
					out.write(buffer, 0, read);
				}
				// If one of the close calls below throws, the catch falls through to the final
				// return, which still hands back the bytes already collected.
				data = out.toByteArray();
				in.close();
				out.flush();
				out.close();
				return data;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	public static int GetPrinterVersion(int[] versions) {
		return 1;
	}

	public int CharacterSet() {
		return 0;
	}

	public static int PrintText(String sText) throws UnsupportedEncodingException {
		// Encodes with LanguageEncode and writes the bytes as they are, with no CRLF and no
		// formatting commands.
		byte[] buff = sText.getBytes(LanguageEncode);

		Log.d("TAG", "LanguageEncode: "+LanguageEncode);

		return port.WriteData(buff,buff.length);

	}

	public static int PrintQRCode(String qrcodeContent) throws UnsupportedEncodingException {

		// Content is encoded as UTF-8 and written between two other writes; only the content
		// write's status is returned.
		byte[] qrcodeData = qrcodeContent.getBytes("UTF-8");

		port.WriteData(new byte[]{});
		int status = port.WriteData(qrcodeData);// 设置QR content
		port.WriteData(new byte[]{});
		return status;
	}
}
