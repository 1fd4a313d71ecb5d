/*
 * Runs the plug-in end to end through StandInServer. Each test feeds typed lines of the form
 * sender, command, arguments on standard input, captures standard output, and asserts that an
 * expected fragment appears in it. The server prints every known player's health and items after
 * each dispatched line, so one expected string can check both the reply and its effect. Players
 * start at 10 health, so 20.0 shows that a heal happened.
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
    /**
     * Replaces System.in and System.out for the whole JVM and never restores them, so each call
     * sees only its own input and output. main reads until the input ends, then disables the
     * plug-in.
     */
    static void check(String lines, String expected) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        StandInServer.main(null);
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").contains(expected));
    }

    @Test
    public void enableWritesConfigAndLogs() throws Exception {
        File config = new File("plugins/InbowerCraft/config.yml");
        // Deleting the file first means the existence check proves that onEnable wrote it during
        // this run.
        config.delete();
        check("", "ACTIVADO CORRECTAMENTE\n[InbowerCraft] PLUGIN DESACTIVADO");
        assertTrue(config.exists());
    }

    @Test
    public void noArgumentGivesHint() throws Exception {
        check("Ana auto", "-> Ana: §9Write /auto curar player to Cure him");
    }

    @Test
    public void curarHealsSender() throws Exception {
        check("Ana auto curar", "-> Ana: §aHAS SIDO CURADO, §eAna\nAna: health 20.0");
    }

    @Test
    public void curarHealsNamedPlayer() throws Exception {
        // Ana's first line only registers her as a player, so the console can then heal her by
        // name.
        check("Ana auto\nconsole auto curar Ana", "-> Ana: §aHAS SIDO CURADO POR CONSOLE\nAna: health 20.0");
    }

    @Test
    public void itemGoesToInventory() throws Exception {
        check("Ana auto i 35:14 3", "-> Ana: §aHAS RECIBIDO EL OBJETO\nAna: health 10.0, items [ItemStack[id=35, amount=3, data=14]]");
    }

    @Test
    public void otherArgumentAsksForCurar() throws Exception {
        check("Ana auto x", "-> Ana: DEBES ESCRIBIR EL ARGUMENTO 0 'curar'");
    }

    @Test
    public void errorsGetTheirOwnLines() throws Exception {
        // Six lines run in one server session, and the expected text interleaves replies with
        // status lines to show which error each input produced.
        check("console auto curar\nconsole auto i 1 2\nconsole auto curar Ana\nAna auto i 1\nAna auto i piedra 2\nAna auto i 1 dos",
                "JUEGO\n-> CONSOLE: DEBES EJECUTAR EL COMANDO DESDE EL JUEGO\n-> CONSOLE: EL JUGADOR Ana NO ESTA CONECTADO\n"
                + "-> Ana: ESCRIBE /hola b ID CANTIDAD\nAna: health 10.0, items []\n-> Ana: ESCRIBE UN ID VALIDO\n"
                + "Ana: health 10.0, items []\n-> Ana: ESCRIBE UN ID VALIDO");
    }
}
