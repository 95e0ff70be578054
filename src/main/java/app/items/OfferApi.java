/*
 * Declares one fetch that takes attribute names, a query and a callback, and returns an ItemFlow.
 */
package app.items;

import app.ixvatix.ItemQuery;

import app.flow.ItemFlow;

import app.ixvatix.ItemCallback;

import java.util.List;

public interface OfferApi {
    ItemFlow fetch(List<String> attributes, ItemQuery query, ItemCallback callback);
}
