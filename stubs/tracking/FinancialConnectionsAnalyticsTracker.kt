// Stand-in for Financial Connections' analytics tracker under an invented package (type only).
package tracking

class FinancialConnectionsAnalyticsTracker
