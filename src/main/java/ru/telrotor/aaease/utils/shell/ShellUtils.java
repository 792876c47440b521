package ru.telrotor.aaease.utils.shell;

import java.io.IOException;
import java.io.OutputStream;

public class ShellUtils {

    /**
     * Asks su to run a command and reads its exit status; false when su is missing or refuses.
     */
    public static boolean checkRootPermission() {
        try {
            Process process = new ProcessBuilder("su").redirectErrorStream(true).start();
            try (OutputStream stdin = process.getOutputStream()) {
                stdin.write("id\nexit 0\n".getBytes());
            }
            return process.waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
