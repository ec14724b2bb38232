/*
 * Makes talvitia.ContentState available under the loading package; both names refer to one type.
 */
package loading

typealias ContentState = talvitia.ContentState
