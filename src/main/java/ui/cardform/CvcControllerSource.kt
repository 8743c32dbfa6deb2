package ui.cardform

/** Where a CVC re-entry page gets its controller from. */
interface CvcControllerSource
