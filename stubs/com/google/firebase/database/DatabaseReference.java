// Stand-in for Firebase Realtime Database's DatabaseReference (Google's server, not rebuilt):
// MainPDF only declares a field of this type.
package com.google.firebase.database;

public class DatabaseReference {
}
