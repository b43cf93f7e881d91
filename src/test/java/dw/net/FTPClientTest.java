/*
 * Starts the shared local servers and runs one FTP script against the FTP server's control port.
 * The first run logs in correctly and every step is checked. The second uses a wrong password, and
 * only the failed connection is checked.
 */
package dw.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class FTPClientTest
{
    @Test
    void scriptPutsListsGetsRenamesAndDeletesFiles() throws Exception
    {
        LocalServers.start();
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:net/ftp.js", "Host=localhost",
                        "Port=" + LocalServers.ftp.getServerControlPort(), "User=ada", "Password=lovelace");
        assertEquals(true, dict.get("Connected"));
        assertEquals(true, dict.get("Made"));
        assertEquals(true, dict.get("Put"));
        // Entries are name:size, and note.txt is 9 bytes, the length of the text Got reads back.
        assertEquals("data.bin:11,note.txt:9", dict.get("Listed"));
        assertEquals("Hello FTP", dict.get("Got"));
        assertEquals("true|binary data", dict.get("GotBinary"));
        assertEquals(true, dict.get("Renamed"));
        assertEquals("renamed.txt:9", dict.get("Left"));
        // Fetching an absent file yields null and the server's reply code 550.
        assertEquals("null|550", dict.get("Missing"));
        assertEquals(true, dict.get("Disconnected"));
    }

    @Test
    void wrongPasswordIsRefused() throws Exception
    {
        LocalServers.start();
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:net/ftp.js", "Host=localhost",
                        "Port=" + LocalServers.ftp.getServerControlPort(), "User=ada", "Password=wrong");
        assertEquals(false, dict.get("Connected"));
    }
}
