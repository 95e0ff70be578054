package app.items;

import query.ItemQuery;

import remote.ItemFlow;

import query.ItemCallback;

import java.util.List;

/**
 * Fetches the named attributes for a query and reports through the callback.
 */
public interface OfferApi {
    ItemFlow fetch(List<String> attributes, ItemQuery query, ItemCallback callback);
}
