package com.example;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs code on the event thread, closes the message dialogs that it shows and finds
 * the components of the program's windows.
 */
final class Gui
{
    /**
     * Runs the action on the event thread and returns the messages of the dialogs it showed, each
     * closed as soon as it is seen.
     */
    static List<String> run(Runnable action) throws Exception
    {
        return run(action, true);
    }

    /**
     * With onEventThread false, the action runs on a daemon thread of its own instead, which is
     * awaited for ten seconds at most.
     */
    static List<String> run(Runnable action, boolean onEventThread) throws Exception
    {
        List<String> messages = new CopyOnWriteArrayList<>();
        Thread closer = new Thread(() ->
        {
            Set<Window> closed = new HashSet<>();
            while (!Thread.currentThread().isInterrupted())
            {
                for (Window w : Window.getWindows())
                {
                    if (w instanceof JDialog && w.isShowing() && closed.add(w))
                    {
                        messages.add(String.valueOf(find((JDialog) w, JOptionPane.class).get(0).getMessage()));
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try
                {
                    Thread.sleep(20);
                } catch (InterruptedException e)
                {
                    return;
                }
            }
        });
        closer.start();
        try
        {
            if (onEventThread)
                SwingUtilities.invokeAndWait(action);
            else
            {
                Thread worker = new Thread(action);
                worker.setDaemon(true);
                worker.start();
                worker.join(10000);
            }
        } finally
        {
            closer.interrupt();
            closer.join();
        }
        return messages;
    }

    static void closeAll() throws Exception
    {
        run(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    static <T extends Component> List<T> find(Container root, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents())
        {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(find((Container) c, type));
        }
        return found;
    }

    static AbstractButton button(Container root, String text)
    {
        return find(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    /** The one open "Graph" window. */
    static Frame graphWindow()
    {
        List<Frame> open = new ArrayList<>();
        for (Frame f : Frame.getFrames())
        {
            if (f.isDisplayable() && "Graph".equals(f.getTitle()))
                open.add(f);
        }
        if (open.size() != 1)
            throw new AssertionError(open.size() + " Graph windows are open");
        return open.get(0);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name)
    {
        try
        {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e)
        {
            throw new AssertionError(e);
        }
    }
}
