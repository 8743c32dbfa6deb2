/*
 * Groups an HttpClient, a RequestOptions and an ApiRequestFactory into one object. Its final
 * fields are assigned once in the constructor and never reassigned.
 */
package app.flow;

import config.ApiRequestFactory;
import http.HttpClient;
import requests.RequestOptions;

/** Holds the three collaborators passed at construction. */
public final class ServiceBundle {

    public final HttpClient apiClient;
    public final RequestOptions cache;
    public final ApiRequestFactory analytics;

    public ServiceBundle(HttpClient apiClient, RequestOptions cache, ApiRequestFactory analytics) {
        this.apiClient = apiClient;
        this.cache = cache;
        this.analytics = analytics;
    }
}
