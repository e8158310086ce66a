/*
 * Groups string keys that name FTP connection and file-transfer settings, along with a character
 * encoding name.
 */
package com.lorrorix.file.constant;

public class FileConstant {

    // ftp
    public interface Conf {
        String FTP_IP = "ftpIp";
        String FTP_PORT = "ftpPort";
        String FTP_USER = "ftpUser";
        String FTP_PWD = "ftpPwd";
        String REMOTE_PATH = "remotePath";
        String FILE_LIST = "fileList";
        String DOWNLOAD_PATH = "downloadPath";
        String DOWNLOAD_LOCAL_PATH = "downloadLocalPath";
        String DOWNLOAD_FILE_NAME = "downloadFileName";
        /**
         * Unlike the other entries, this is a charset name, not a key.
         */
        String ENCODING = "UTF-8";
        String FILE_PATH = "filePath";
        String DEST_DIR_PATH = "destDirPath";
    }

}
