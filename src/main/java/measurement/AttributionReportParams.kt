package measurement

/** Parameters of a measurement registration (ads-adservices AttributionReportRequest); no members are read. */
class AttributionReportParams
