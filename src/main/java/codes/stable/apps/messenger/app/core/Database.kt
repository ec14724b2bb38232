/*
 * Declares an abstract base that extends b0_2 and adds no members.
 */
package codes.stable.apps.messenger.app.core

import q4.b0_2

abstract class Database : b0_2()
