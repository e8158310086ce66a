/*
 * Connects with host, port, user and password read from system properties named in
 * FileConstant.Conf, then prints the working directory and whether disconnect succeeded.
 */
package com.lorrorix.file.example;

import com.lorrorix.file.base.FtpUtils;
import com.lorrorix.file.constant.FileConstant;

import org.apache.commons.net.ftp.FTPClient;

public class FtpExample {

    public static void main(String[] args) throws Exception {
        // A missing or non-numeric port property makes Integer.parseInt throw before any
        // connection is made.
        FTPClient ftpClient = FtpUtils.connectServer(System.getProperty(FileConstant.Conf.FTP_IP),
                Integer.parseInt(System.getProperty(FileConstant.Conf.FTP_PORT)),
                System.getProperty(FileConstant.Conf.FTP_USER), System.getProperty(FileConstant.Conf.FTP_PWD));
        System.out.println("工作目录: " + ftpClient.printWorkingDirectory());
        System.out.println("断开结果: " + FtpUtils.disconnect(ftpClient));
    }

}
