package app.flow;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import app.cache.Cache;

/** Holds the three collaborators passed at construction. */
public final class ServiceBundle {

    public final ApiClient apiClient;
    public final Cache cache;
    public final AnalyticsTracker analytics;

    /**
     * Stores the references as given, with no null checks.
     */
    public ServiceBundle(ApiClient apiClient, Cache cache, AnalyticsTracker analytics) {
        this.apiClient = apiClient;
        this.cache = cache;
        this.analytics = analytics;
    }
}
