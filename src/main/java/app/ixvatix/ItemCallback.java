package app.ixvatix;

/**
 * Caller's handle passed along with a tracking request to the report it produces.
 */
public interface ItemCallback {
}
