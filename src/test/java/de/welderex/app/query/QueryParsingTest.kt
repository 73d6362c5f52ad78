/*
 * Feeds hand-written JSON response bodies to the generated operation classes' parse method and
 * reads the values back through their fragment accessors. This covers nested fragments, renamed
 * fields such as long_ and latitude, and fields left out of the body.
 */
package de.welderex.app.query

import com.apollographql.apollo.api.Input
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Response bodies go through Apollo 1.2.2's own parser and the generated mappers. */
class QueryParsingTest {
    @Test
    fun spacesQueryReadsFragmentsAndCustomTypes() {
        val body = """{"data":{"spaces":[{"__typename":"Space",
            "id":"5b2f8c1e-4a7d-4e1b-9c3a-2f6d8e0a1b7c","name":"Loft","metadata":"{\"floor\":2}",
            "additionalImages":[{"__typename":"Image","id":"0c1d","url":"https://img.example.org/a.jpg"}],
            "long":13.4,"lat":52.5,"vatPercent":19}]}}"""
        // The body goes in through an okio Buffer because parse reads a byte source, not a String.
        val response = SpacesQuery(Input.absent()).parse(Buffer().writeUtf8(body))
        val space = response.data()!!.spaces!![0].fragments.spaceFragment
        assertEquals("5b2f8c1e-4a7d-4e1b-9c3a-2f6d8e0a1b7c", space.id)
        assertEquals("Loft", space.name)
        // metadata arrives as a JSON-encoded string and stays one; it is not parsed into an
        // object.
        assertEquals("{\"floor\":2}", space.metadata)
        assertEquals(13.4, space.long_!!, 0.0)
        assertEquals(19, space.vatPercent)
        assertEquals("https://img.example.org/a.jpg", space.additionalImages!![0].fragments.spaceImage.url)
        // provider is absent from the body altogether and reads as null rather than making the
        // parse fail.
        assertNull(space.provider)
    }

    @Test
    fun createVisitMutationReadsTheActiveVisit() {
        val body = """{"data":{"createVisit":{"__typename":"Visit","checkInExpiresAt":"2024-05-02T09:15:00Z",
            "qrCode":"QR-7","checkedInAt":null,"space":{"__typename":"Space","id":"5b2f","name":"Loft",
            "long":13.4,"lat":52.5,"provider":{"__typename":"Provider","name":"Welde"}}}}}"""
        val response = CreateVisitMutation("5b2f", Input.absent()).parse(Buffer().writeUtf8(body))
        val visit = response.data()!!.createVisit!!.fragments.activeVisitFragment
        assertEquals("QR-7", visit.qrCode)
        assertEquals("2024-05-02T09:15:00Z", visit.checkInExpiresAt)
        assertNull(visit.checkedInAt)
        // The nested space is read through its AccessSpace fragment, which exposes lat as
        // latitude.
        val space = visit.space!!.fragments.accessSpace
        assertEquals("Loft", space.name)
        assertEquals(52.5, space.latitude!!, 0.0)
        assertEquals("Welde", space.provider!!.name)
    }
}
