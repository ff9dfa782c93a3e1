package measurement

/** Parameters of a measurement registration (ads-adservices SourceRequest); no members are read. */
class SourceParams
