/*
 * An enum whose only declared constant is LOADED.
 */
package state;

/**
 * Where a paged list's loading stands; any state but LOADED means a load is underway.
 */
public enum LoadState {
    LOADED
}
