package com.adobe.air;

/**
 * The listener that the AIR activity wrapper tells of the AIR activity's states and configuration
 * changes.
 */
public interface KAStateChangeCallback extends AndroidActivityWrapper.StateChangeListener {
}
