// Stand-in for an item handed to a queueing consumer, under an invented name.
package app.delivery

/** One item to deliver. */
interface DeliveryItem
