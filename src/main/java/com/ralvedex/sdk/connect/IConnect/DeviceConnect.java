package com.ralvedex.sdk.connect.IConnect;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 打印机同步连接接口
 *
 */
public interface DeviceConnect {
    /**
     * 读取数据
     *
     * @param bytes 字节数组
     * @return int 长度
     */
    int read(byte[] bytes) throws SocketTimeoutException, IOException, InterruptedException;

    /**
     * 连接
     */
    void connect() throws IOException;

    /**
     * 设置超时
     */
    void setTimeout(int ms);

    /**
     * 读操作的延时时间
     */
    void setWaitTimeAfterRead(int millis);

    /**
     * 写操作的延时时间
     */
    void setWaitTimeAfterWrite(int millis);

    /**
     * 写
     */
    void write(String data) throws SocketTimeoutException, IOException, InterruptedException;

    /**
     * 写
     */
    void write(byte[] data) throws SocketTimeoutException, IOException, InterruptedException;

    /**
     * 关闭连接
     */
    void disconnect() throws IOException;

    /**
     * 读取返回数据
     */
    int readDataToString(byte[] data, String charset, String endMark) throws SocketTimeoutException, IOException, InterruptedException;
}
