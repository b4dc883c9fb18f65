/*
 * Declares an empty class with no properties, methods or body.
 */
package com.brirolio.models

class NewAlertMdelItem
