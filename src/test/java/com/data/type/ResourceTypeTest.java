/*
 * Checks that ResourceType.parse maps code 101 to COIN, 102 to TTQ, and 7 to NONE.
 */
package com.data.type;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ResourceTypeTest {

	@Test
	void parse() {
		assertEquals(ResourceType.COIN, ResourceType.parse(101));
		assertEquals(ResourceType.TTQ, ResourceType.parse(102));
		assertEquals(ResourceType.NONE, ResourceType.parse(7));
	}
}
