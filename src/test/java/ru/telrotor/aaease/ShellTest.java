/*
 * Tests ShellUtils' root check and ShellAsyncExecutor, which hands commands to a Shell.Interactive
 * kept in the static m_Shell. Commands run in the background, so each test waits for the files its
 * commands write. The last test checks that commands reuse the running shell and that a new shell
 * replaces one that has exited.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eu.chainfire.libsuperuser.Shell;

import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;
import ru.telrotor.aaease.utils.shell.ShellUtils;

public class ShellTest extends AppCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rootCheckAnswersAsSuDoes() throws Exception {
        Process su = new ProcessBuilder("sh", "-c", "echo 'exit 0' | su").start();
        // The expected answer comes from running su on this machine, so the test holds whether or
        // not root is available.
        assertEquals(su.waitFor() == 0, ShellUtils.checkRootPermission());
    }

    @Test
    public void aCommandGivenToTheExecutorTakesEffect() throws Exception {
        File file = new File(folder.getRoot(), "done");
        new ShellAsyncExecutor().run("echo installed > " + file.getPath());
        idleUntil(file::isFile);
        // The redirection creates the file before echo writes to it, so the test waits for content
        // as well as for the file.
        idleUntil(() -> file.length() > 0);
        assertEquals("installed", Files.readString(file.toPath()).trim());
    }

    @Test
    public void laterCommandsUseTheSameShellWhileItRuns() throws Exception {
        File first = new File(folder.getRoot(), "first"), second = new File(folder.getRoot(), "second");
        File third = new File(folder.getRoot(), "third");
        ShellAsyncExecutor executor = new ShellAsyncExecutor();
        executor.run("echo one > " + first.getPath());
        // Child processes are counted after the first command has started the shell.
        long shells = ProcessHandle.current().children().count();
        executor.run("echo two > " + second.getPath());
        idleUntil(() -> first.length() > 0 && second.length() > 0);
        // An unchanged child count shows that the second command went to the same shell.
        assertEquals(shells, ProcessHandle.current().children().count());

        Shell.Interactive ended = ShellAsyncExecutor.m_Shell;
        // "exit" ends the shell; the third file is written only if the executor opens a new shell
        // for the next command.
        executor.run("exit");
        idleUntil(() -> !ended.isRunning());
        executor.run("echo three > " + third.getPath());
        idleUntil(() -> third.length() > 0);
    }
}
