package measurement

/** Parameters of a measurement registration (ads-adservices WebTriggerRequest); no members are read. */
class WebTriggerParams
