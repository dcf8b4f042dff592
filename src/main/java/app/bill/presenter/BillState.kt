package app.bill.presenter

/** The bill screen's state (the presenter's stateSubject values), under the name the activity reads. */
typealias BillState = BillMainScreen
