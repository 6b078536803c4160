package common

/**
 * The injected defaults of the consent strings.
 */
interface ConsentStringDefaults
