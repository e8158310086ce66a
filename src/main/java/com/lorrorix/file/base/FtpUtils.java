/*
 * Opens and closes FTP sessions on an Apache Commons Net FTPClient. connectServer connects and
 * logs in, then returns the live client or throws BizException after closing any half-open
 * connection; disconnect logs out, then closes the socket and reports whether the client's reply
 * code is a positive completion.
 */
package com.lorrorix.file.base;

import com.lorrorix.common.exception.BizException;

import java.io.IOException;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * FTP 服务器连接类
 *
 */

public class FtpUtils {

    private static Logger LOGGER = LoggerFactory.getLogger(FtpUtils.class);

    /**
     * 连接FTP服务器
     *
     * @throws BizException 连接或登录失败时抛出
     */
    public static FTPClient connectServer(String ftpIp, int ftpPort, String ftpUser, String ftpPass) throws BizException {
        FTPClient ftpClient = new FTPClient();
        try {
            //连接ftp服务器
            ftpClient.connect(ftpIp, ftpPort);
            //登录ftp服务器
            boolean isSuccess = ftpClient.login(ftpUser, ftpPass);
            // A false login means the server refused the credentials while the socket stays open,
            // so it is closed before throwing.
            if (!isSuccess) {
                LOGGER.error("连接ftp服务器失败 服务器地址 {}", ftpIp);
                disconnect(ftpClient);
                throw new BizException("连接ftp服务器失败");
            }
            return ftpClient;
        } catch (IOException e) {
            LOGGER.error("连接ftp服务器失败 服务器地址 {} 异常{}", ftpIp, e);
            // connect may fail before any socket opens, so teardown runs only when connected.
            if (ftpClient.isConnected()) {
                disconnect(ftpClient);
            }
            throw new BizException("连接ftp服务器失败");
        }
    }

    /**
     * 关闭服务器连接
     *
     * @return 最后的应答码是否为成功
     */
    public static boolean disconnect(FTPClient ftpClient) {
        try {
            try {
                ftpClient.logout();
            } finally {
                // Runs even if logout throws, so the socket is still closed.
                ftpClient.disconnect();
            }
        } catch (IOException e) {
            LOGGER.error("ftp服务器断开失败 异常{}", e);
        }
        return FTPReply.isPositiveCompletion(ftpClient.getReplyCode());
    }

}
