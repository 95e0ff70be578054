package core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK events of this run, in the order they happened.
 */
public class EventTracker extends CopyOnWriteArrayList<String> {
}
