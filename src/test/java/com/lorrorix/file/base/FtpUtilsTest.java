/*
 * Runs FtpUtils against an in-process fake FTP server that each test starts fresh and stops
 * afterwards. The server holds one account whose home directory exists, so a login lands there.
 * The tests check that a good login connects and disconnects, and that a wrong password or a
 * stopped server raises BizException. They also check that disconnecting after the server is gone
 * still leaves the client unconnected. The overridden session factory records the latest
 * server-side session so a test can wait for it to close.
 */
package com.lorrorix.file.base;

import com.lorrorix.common.exception.BizException;

import java.net.Socket;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockftpserver.core.session.Session;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FtpUtilsTest {

    private FakeFtpServer server;

    private Session session;

    @Before
    public void startServer() {
        server = new FakeFtpServer() {
            @Override
            protected Session createSession(Socket socket) {
                return session = super.createSession(socket);
            }
        };
        // Port 0 lets the system choose a free port, and the tests read the bound port back with
        // getServerControlPort.
        server.setServerControlPort(0);
        UnixFakeFileSystem fileSystem = new UnixFakeFileSystem();
        fileSystem.add(new DirectoryEntry("/home/demo"));
        server.setFileSystem(fileSystem);
        server.addUserAccount(new UserAccount("demo", "secret", "/home/demo"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void connectsLogsInAndDisconnects() throws Exception {
        FTPClient client = FtpUtils.connectServer("127.0.0.1", server.getServerControlPort(), "demo", "secret");
        assertEquals("/home/demo", client.printWorkingDirectory());
        assertTrue(FtpUtils.disconnect(client));
        assertFalse(client.isConnected());
    }

    @Test(timeout = 5000, expected = BizException.class)
    public void wrongPasswordThrows() throws Exception {
        try {
            FtpUtils.connectServer("127.0.0.1", server.getServerControlPort(), "demo", "wrong");
        } finally {
            // Waits until the server has closed the rejected session before teardown, and the 5000
            // ms timeout fails the test if it never does.
            while (!session.isClosed()) {
                Thread.sleep(10);
            }
        }
    }

    @Test(expected = BizException.class)
    public void noServerThrows() throws Exception {
        server.stop();
        FtpUtils.connectServer("127.0.0.1", server.getServerControlPort(), "demo", "secret");
    }

    @Test
    public void disconnectAfterServerClosedReleasesSocket() throws Exception {
        FTPClient client = FtpUtils.connectServer("127.0.0.1", server.getServerControlPort(), "demo", "secret");
        server.stop();
        FtpUtils.disconnect(client);
        assertFalse(client.isConnected());
    }

}
