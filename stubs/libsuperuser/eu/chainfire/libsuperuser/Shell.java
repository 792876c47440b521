package eu.chainfire.libsuperuser;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for libsuperuser's Shell, which no registry here serves: only the members that the app
 * calls. open() starts a real shell (su, or sh without useSU) and addCommand writes a command to
 * its standard input; the shell runs it in the background.
 */
public class Shell {

    public static class Builder {
        private String shell = "sh";

        public Builder useSU() {
            shell = "su";
            return this;
        }

        /**
         * Returns null when the shell can't be started.
         */
        public Interactive open() {
            try {
                return new Interactive(new ProcessBuilder(shell)
                        .redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                        .start());
            } catch (IOException e) {
                return null;
            }
        }
    }

    public static class Interactive {
        private final Process process;
        private final OutputStream stdin;

        private Interactive(Process process) {
            this.process = process;
            this.stdin = process.getOutputStream();
        }

        public boolean isRunning() {
            return process.isAlive();
        }

        public synchronized void addCommand(String command) {
            try {
                stdin.write((command + "\n").getBytes());
                stdin.flush();
            } catch (IOException ignored) {
            }
        }
    }
}
