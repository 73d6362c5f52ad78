/*
 * Holds no navigation actions; its companion object is empty.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

class MeetingRoomBookingFragmentDirections private constructor() {
    companion object {
        
    }
}
