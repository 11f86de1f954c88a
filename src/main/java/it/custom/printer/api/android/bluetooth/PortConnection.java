/*
 * Drives a printer through a device file: one path is opened as both an output and an input
 * stream. The constructor starts two background threads. One polls the input stream and appends
 * received bytes to the shared buffer. The other writes a keep-alive byte after 20 seconds without
 * a write. connectNetwork opens the streams, sets status to 1 and queries the printer id, while
 * disconnect sets status to 2, which ends both threads, and closes the streams. The id queries
 * hold the lock monitor while they send request bytes and read the reply.
 */
package it.custom.printer.api.android.bluetooth;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.log.Logger2;
import it.custom.printer.api.android.util.ByteUtils;
import it.custom.printer.api.android.util.PrinterConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * Extends of PrinterConnection2 for the Serial/COM Connection
 * 
 * @see PrinterConnection2
 */
public class PortConnection extends PrinterConnection2 {

  // Buffer
  static final ByteBuffer buffer2 = ByteBuffer.allocate(4096);

  // Monitor shared by the printer id queries
  private String lock = "lock";

  /**
   * Constructor
   */
  public PortConnection() {
    // Both threads start before any connection exists and idle until connectNetwork sets status to
    // 1 and input is non-null.
    connected = false;

    // Start thread for buffering the input data
    readerThread = new Thread(new Runnable() {

      public void run() {
        // Each poll reads at most 1024 bytes; checking available() first keeps read from blocking,
        // so the loop can notice a status change.
        final byte[] readBuffer = new byte[1024];

        // status: 0 = disconnected, 1 = connected, 2 = aborting
        while (status != 2) {

          // Reset on every pass so that a read whose exception is swallowed adds nothing to the
          // buffer.
          int numBytes = 0;
          if (status != 0 && input != null) {
            try {
              if (input.available() > 0) {
                numBytes = input.read(readBuffer);
              }
            } catch (Exception e) {}

            if (numBytes > 0)
              synchronized (buffer) {
                for (int i = 0; i < numBytes; i++)
                  buffer.add((Byte)readBuffer[i]);
              }
          } else {
            try {
              Thread.sleep(50);
            } catch (Exception e) {}
          }
        }
      }
    });
    readerThread.start();

    // Start thread for activity monitor on connection
    writerThread = new Thread(new Runnable() {

      public void run() {
        final byte[] keepAlive = new byte[1];
        keepAlive[0] = 0x18;

        while (true) {
          // The idle timer restarts on each outer pass, after a keep-alive or after a disconnected
          // wait.
          lastActivityTime = System.currentTimeMillis();

          while (true) {
            if (status == 2)
              return;

            // While disconnected the thread waits 100 ms and goes back to the outer loop, so the
            // 20 s window only counts connected time.
            if (status == 0 || input == null) {
              try {
                Thread.sleep(100);
              } catch (Exception e) {}
              break;
            }

            // Every second, check the delay since last connection activity on the line
            try {
              Thread.sleep(1000);
            } catch (Exception e) {}

            // Example: the last write is at t=0 and checks run every second; they continue until
            // more than 20000 ms have passed, so the keep-alive goes out at about 21 s.
            if ((lastActivityTime + 20000) >= System.currentTimeMillis())
              continue;

            // If no activity is detected, send a keep-alive byte to the Printer
            try {
              // write refreshes lastActivityTime itself; a failure is ignored so the monitor keeps
              // running.
              write(keepAlive);
            } catch (Exception e) {}
            break;
          }
        }
      }
    });
    writerThread.start();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#finalize()
   */
  @Override
  protected void finalize() throws Throwable {
    // Stops the threads and closes the streams if the caller never did.
    disconnect();
    super.finalize();
  }

  // Serial File
  File file = null;
  // Serial Streams
  FileOutputStream output = null;
  FileInputStream input = null;

  /*
   * (non-Javadoc)
   * 
   * @see it.custom.printer.api.android.bluetooth.PrinterConnection2#connectNetwork(java.lang.String)
   */
  @Override
  public int connectNetwork(String ConnectionString) throws CustomException {
    try {
      // Connection Setup
      file = new File(ConnectionString);
      // If either open fails, the catch below logs the error and the connection is torn down.
      output = new FileOutputStream(file);
      input = new FileInputStream(file);

      address = "DEVPORT:" + ConnectionString;
      connected = true;
      status = 1;

      // Delay the subsequent transmission after the establishment of the Connection
      if (PrinterConfig.connectDelayMs > 0)
        Thread.sleep(PrinterConfig.connectDelayMs);

      // The printer id becomes the connect result; any exception in these steps ends in disconnect
      // and error code 3.
      return getPrinterId();
    } catch (Exception e) {
      Logger2.error("COMConnect Error " + e.getMessage());
    }

    disconnect();
    throw new CustomException(3L, "Connection Error");
  }

  /*
   * (non-Javadoc)
   * 
   * @see it.custom.printer.api.android.bluetooth.PrinterConnection2#transceive(byte[], int)
   */
  @Override
  public byte[] transceive(byte[] data, int readSize) throws CustomException {
    // Replies are limited to 1 to 1024 bytes.
    if (readSize < 1 || readSize > 1024)
      throw new CustomException(2L, "Invalid readSize. It must be between 1-1024");

    byte[] response = new byte[readSize];

    // Stale bytes are dropped before sending so the read returns only this reply.
    clearBuffer();
    write(data);
    byte[] _ret = readBytes(readSize);
    int numBytes = 0;
    if (_ret != null)
      numBytes = _ret.length;

    // The reply is copied into an array of the same length; a null or empty reply gives null.
    if (numBytes != 0) {
      byte[] _r = new byte[numBytes];
      for (int i = 0; i < numBytes; i++)
        _r[i] = _ret[i];
      return _r;
    }

    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see it.custom.printer.api.android.bluetooth.PrinterConnection2#write(byte[])
   */
  @Override
  public synchronized void write(byte[] data) throws CustomException {
    try {
      // Every write postpones the keep-alive; synchronized keeps keep-alive bytes from splitting a
      // caller's write.
      lastActivityTime = System.currentTimeMillis();
      output.write(data);
      output.flush();
    } catch (Exception e) {
      throw new CustomException(3L, "Connection Error");
    }
  }

  @Override
  public void clearBuffer() {
    super.clearBuffer();
  }

  @Override
  public void disconnect() {
    // Status 2 ends both thread loops, and the interrupts wake them from sleep.
    status = 2;

    try {
      // On a second call the threads are already null; the exception that follows is caught, and
      // the stream closing below still runs.
      readerThread.interrupt();
      readerThread = null;
      writerThread.interrupt();
      writerThread = null;
      connected = false;
    } catch (Exception e) {}

    try {
      file = null;
      connected = false;

      if (output != null) {
        try {
          output.close();
        } catch (Exception e) {}
        output = null;
      }
      if (input != null) {
        try {
          input.close();
        } catch (Exception e) {}
        input = null;
      }
      Logger2.info("Connection closed");
    } catch (Exception ee) {
      Logger2.info("Connection closed ERROR");
    } finally {
      // The references are cleared even if closing threw.
      file = null;
      input = null;
      output = null;
    }
  }

  @Override
  public int getTransportType() {
    return 3;
  }

  @Override
  public int getPrinterId() throws CustomException {
    if (input == null || connected == false)
      throw new CustomException(3L);

    clearBuffer();

    final byte buff[] = new byte[1024];

    // Serializes the request/reply pairs of the three id queries; the field holds a string
    // literal, so every instance locks the same object.
    synchronized (lock) {
      int _ret;
      try {
        write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
        write(ByteUtils.toBytes(PrinterCommands.GET_MODEL_ID));

        // The result is checked as the number of reply bytes in buff.
        _ret = readBuffered(buff);
      } catch (Exception exception) {
        Logger2.error("getPrinterId Error " + exception.getMessage());
        throw new CustomException(4L);
      }

      // Only a single-byte reply is accepted; any other count gives -1.
      if (_ret != 1)
        return -1;

      int printerId = ByteUtils.toUnsignedInt(buff[0]);
      // 0xFF is resolved through a second query that returns a two-byte id.
      if (printerId == 0xFF) {
        return readPrinterIdFF();
      }

      return printerId;
    }
  }

  @Override
  public int getExtendedPrinterId() throws CustomException {
    final byte buff[] = new byte[1024];

    if (input == null || connected == false)
      throw new CustomException(3L);

    clearBuffer();

    synchronized (lock) {
      try {
        write(ByteUtils.toBytes(PrinterCommands.QUERY_PRINTER_ID_REQUEST));
        write(ByteUtils.toBytes(PrinterCommands.GET_PRINTER_TYPE));

        final int _ret = readBuffered(buff);
        // Example: a reply of 0x01 0x2A gives (1 << 8) | 42 = 298.
        if (_ret == 1)
          return ByteUtils.toUnsignedInt(buff[0]);
        else if (_ret == 2)
          return ByteUtils.toUnsignedInt(buff[1]) | (ByteUtils.toUnsignedInt(buff[0]) << 8);
        return -1;
      } catch (Exception exception) {
        Logger2.error("getPrinterId Error " + exception.getMessage());
        throw new CustomException(4L);
      }
    }
  }

  /**
   * Get the extended Printer ID when the base ID is 0xFF
   * 
   * @return Printer ID (two bytes)
   * @throws CustomException
   */
  private int readPrinterIdFF() throws CustomException {
    final byte buff[] = new byte[1024];

    if (input == null || connected == false)
      throw new CustomException(3L);

    clearBuffer();

    synchronized (lock) {
      final int _ret;
      try {
        write(ByteUtils.toBytes(PrinterCommands.GET_ALL_INFO));

        _ret = readBuffered(buff);
      } catch (Exception exception) {
        Logger2.error("getPrinterIdFF Error " + exception.getMessage());
        throw new CustomException(4L);
      }

      if (_ret != 2)
        return -1;

      // The first byte is the high byte, the second the low byte.
      return ByteUtils.toUnsignedInt(buff[1]) | (ByteUtils.toUnsignedInt(buff[0]) << 8);
    }
  }
}
