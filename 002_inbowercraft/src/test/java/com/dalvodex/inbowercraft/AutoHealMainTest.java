/*
 * Runs the plug-in through StandInServer with typed input lines naming a sender, a command and its
 * arguments, and checks that the captured output contains the expected reply followed by the
 * players' status lines. Here an unknown argument such as "i" gets the curar hint instead of an
 * item.
 */
package com.dalvodex.inbowercraft;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class AutoHealMainTest {
    static void check(String lines, String expected) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        StandInServer.main(null);
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").contains(expected));
    }

    @Test
    public void enableWritesConfigAndLogs() throws Exception {
        File config = new File("plugins/AutoCura/config.yml");
        config.delete();
        check("", "ENABLE SUCCESSFULLY\n[AutoCura] PLUGIN DISABLE");
        assertTrue(config.exists());
    }

    @Test
    public void noArgumentGivesHint() throws Exception {
        check("Ann auto", "-> Ann: §5Write /auto curar <player> to Cure him");
    }

    @Test
    public void curarHealsSender() throws Exception {
        check("Ann auto curar", "-> Ann: §aYOU HAVE BEEN HEALED, §eAnn\nAnn: health 20.0");
    }

    @Test
    public void curarHealsNamedPlayer() throws Exception {
        // Ann's first line only registers her, so the console's line can heal her by name.
        check("Ann auto\nconsole auto curar Ann", "-> Ann: §aYOU HAVE BEEN CURED BY CONSOLE\nAnn: health 20.0");
    }

    @Test
    public void otherArgumentAsksForCurar() throws Exception {
        check("Ann auto i 1 2", "-> Ann: Pls Write Argument 0 'curar'");
    }

    @Test
    public void errorsGetTheirOwnLines() throws Exception {
        // Each check is a separate server run, and each run clears the known players.
        check("console auto curar", "-> CONSOLE: §cMUST EXECUTE COMMAND FROM THE GAME");
        // Bob never sent a line, so he is not a known player, and Ann's status line shows her
        // health stayed at 10.
        check("Ann auto curar Bob", "-> Ann: §eHe Player Bob Not Connected\nAnn: health 10.0");
    }
}
