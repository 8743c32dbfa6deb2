// Stand-in for the payment SDK's Financial Connections AnalyticsEventTracker under an invented name (type only).
package tracking

class AnalyticsEventTracker
