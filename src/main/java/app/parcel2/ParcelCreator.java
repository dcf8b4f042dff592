package app.parcel2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.credential.Blob;
import app.credential.Device;
import app.credential.ErrorType;
import app.credential.Flag;
import app.credential.Header;
import app.credential.Ids;
import app.credential.Keys;
import app.credential.Point;
import app.credential.Request;
import app.credential.Timing;
import app.credential.Token;
import app.location.Defaults;
import app.location.Empty;
import app.location.LocationOptions;
import app.location.Mode;
import app.location.ScheduleRequest;
import app.location.StatusResult;
import app.location.TransferRequest;
import app.location.WorkSourceData;
import app.parcel.Payload;
import app.reader.ParcelReader;
import app.service.ApiFeature;
import app.service.RouteData;
import app.service.ServiceConfig;
import app.service.ServiceInfo;
import app.service.ServiceState;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.writer.ParcelWriter;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int value) {
        this.type = value;
    }

    public static void writeToParcel(ValueAdjustment valueAdjustment, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, valueAdjustment.id);
        ParcelWriter.writeInt(parcel, 2, valueAdjustment.width);
        ParcelWriter.writeInt(parcel, 3, valueAdjustment.height);
        SafeParcelWriter.writeString(parcel, 4, valueAdjustment.duration, false);
        SafeParcelWriter.writeIBinder(parcel, 5, valueAdjustment.scale, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, valueAdjustment.title, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, valueAdjustment.ratio, false);
        SafeParcelWriter.writeParcelable(parcel, 8, valueAdjustment.tag, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, valueAdjustment.label, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, valueAdjustment.summary, flags, false);
        ParcelWriter.writeBoolean(parcel, 12, valueAdjustment.enabled);
        ParcelWriter.writeInt(parcel, 13, valueAdjustment.priority);
        ParcelWriter.writeBoolean(parcel, 14, valueAdjustment.visible);
        SafeParcelWriter.writeString(parcel, 15, valueAdjustment.rank, false);
        ParcelWriter.endHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        switch (type) {
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader.skipUnknown(parcel, header);
                        continue;
                    }
                    status = (Status)ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                }
                ParcelReader.finishHeader(parcel, end);
                return new StatusResult(status);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                Mode mode = Defaults.DEFAULT;
                List features = Empty.EMPTY_LIST;
                String field3 = null;
                int field1 = 0;
                int field2 = 0;
                WorkSourceData workSourceData = null;
                String field6 = null;
                String field4 = null;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\b': {
                            features = ParcelReader.createTypedArrayList(parcel, header, ApiFeature.CREATOR);
                            break;
                        }
                        case '\u0007': {
                            workSourceData = (WorkSourceData)ParcelReader.readParcelable(parcel, header, WorkSourceData.CREATOR);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new WorkSourceData(field1, field2, field3, field4, field6, field5, features, workSourceData);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                LocationOptions locationOptions = null;
                IBinder field3 = null;
                IBinder field5 = null;
                IBinder field6 = null;
                PendingIntent pendingIntent = null;
                String field8 = null;
                int field1 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            pendingIntent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            locationOptions = (LocationOptions)ParcelReader.readParcelable(parcel, header, LocationOptions.CREATOR);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new ScheduleRequest(field1, locationOptions, field3, field5, pendingIntent, field6, field8);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                long field14 = Long.MAX_VALUE;
                boolean field8 = false;
                boolean field9 = false;
                boolean field11 = false;
                boolean field12 = false;
                LocationRequest locationRequest = null;
                ArrayList field5 = null;
                String field10 = null;
                String field13 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            field14 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\r': {
                            field13 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\f': {
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            field11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\n': {
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\t': {
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.createTypedArrayList(parcel, header, IntentWrapper.CREATOR);
                            break;
                        }
                        case '\u0001': {
                            locationRequest = (LocationRequest)ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new LocationOptions(locationRequest, field5, field8, field9, field10, field11, field12, field13, field14);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                IBinder field2 = null;
                IBinder field3 = null;
                PendingIntent pendingIntent = null;
                String field5 = null;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            pendingIntent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new TransferRequest(field1, field2, field3, pendingIntent, field5, field6);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                boolean field14 = false;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field15 = null;
                String field16 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\u0010': {
                            field16 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            field15 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            field14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\r': {
                            field13 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\f': {
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            field11 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\n': {
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\t': {
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            case 22: {
                int code = parcel.readInt();
                try {
                    ErrorType[] errorTypes = ErrorType.values();
                    int length = errorTypes.length;
                    for (int index = 0; index < length; index++) {
                        ErrorType errorType = errorTypes[index];
                        if (code == errorType.code) {
                            return errorType;
                        }
                    }
                    throw new ErrorCode.UnsupportedErrorCodeException(code);
                }
                catch (ErrorCode.UnsupportedErrorCodeException unsupportedErrorCodeException) {
                    throw new IllegalArgumentException(unsupportedErrorCodeException);
                }
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int field2 = 0;
                String field3 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                ParcelReader.skipUnknown(parcel, header);
                                continue;
                            }
                            field4 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        field3 = ParcelReader.readString(parcel, header);
                        continue;
                    }
                    field2 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Timing(field2, field4, field3);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                String[] field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    ParcelReader.skipUnknown(parcel, header);
                                    continue;
                                }
                                field5 = ParcelReader.createStringArray(parcel, header);
                                continue;
                            }
                            field4 = ParcelReader.createByteArray(parcel, header);
                            continue;
                        }
                        field3 = ParcelReader.createByteArray(parcel, header);
                        continue;
                    }
                    field2 = ParcelReader.createByteArray(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Device(field2, field3, field4, field5);
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                byte[] field5 = null;
                byte[] field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    if (c != '\u0006') {
                                        ParcelReader.skipUnknown(parcel, header);
                                        continue;
                                    }
                                    field6 = ParcelReader.createByteArray(parcel, header);
                                    continue;
                                }
                                field5 = ParcelReader.createByteArray(parcel, header);
                                continue;
                            }
                            field4 = ParcelReader.createByteArray(parcel, header);
                            continue;
                        }
                        field3 = ParcelReader.createByteArray(parcel, header);
                        continue;
                    }
                    field2 = ParcelReader.createByteArray(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Keys(field2, field3, field4, field5, field6);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                boolean field1 = false;
                byte[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipUnknown(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.createByteArray(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Token(field1, field2);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                byte[] field1 = null;
                byte[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipUnknown(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.createByteArray(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.createByteArray(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Blob(field1, field2);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader.skipUnknown(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Flag(field1);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                Ids ids = null;
                Blob blob = null;
                Flag flag = null;
                Token token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknown(parcel, header);
                                    continue;
                                }
                                token = (Token)ParcelReader.readParcelable(parcel, header, Token.CREATOR);
                                continue;
                            }
                            flag = (Flag)ParcelReader.readParcelable(parcel, header, Flag.CREATOR);
                            continue;
                        }
                        blob = (Blob)ParcelReader.readParcelable(parcel, header, Blob.CREATOR);
                        continue;
                    }
                    ids = (Ids)ParcelReader.readParcelable(parcel, header, Ids.CREATOR);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Request(ids, blob, flag, token);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                short field2 = 0;
                short field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipUnknown(parcel, header);
                                continue;
                            }
                            ParcelReader.assertSize(parcel, header, 4);
                            field3 = (short)parcel.readInt();
                            continue;
                        }
                        ParcelReader.assertSize(parcel, header, 4);
                        field2 = (short)parcel.readInt();
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Point(field1, field2, field3);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList points = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader.skipUnknown(parcel, header);
                        continue;
                    }
                    points = ParcelReader.createTypedArrayList(parcel, header, Point.CREATOR);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Ids(points);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                byte[] field3 = null;
                String field1 = null;
                String field2 = null;
                String field8 = null;
                Device device = null;
                Keys keys = null;
                Timing timing = null;
                Request request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            request = (Request)ParcelReader.readParcelable(parcel, header, Request.CREATOR);
                            break;
                        }
                        case '\u0006': {
                            timing = (Timing)ParcelReader.readParcelable(parcel, header, Timing.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            keys = (Keys)ParcelReader.readParcelable(parcel, header, Keys.CREATOR);
                            break;
                        }
                        case '\u0004': {
                            device = (Device)ParcelReader.readParcelable(parcel, header, Device.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.createByteArray(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new Header(field1, field2, field3, device, keys, timing, request, field8);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                boolean field4 = false;
                String field1 = null;
                IBinder field2 = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknown(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStrongBinder(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ServiceInfo(field1, field2, field3, field4);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                int field4 = 0;
                int field3 = 0;
                String field2 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknown(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readString(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ServiceConfig(field1, field2, field3, field4);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field6 = false;
                IBinder field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new ServiceState(field1, field2, field3, field4, field5, field6);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                long field3 = -1L;
                int field2 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipUnknown(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ApiFeature(field3, field2, field1);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                PendingIntent pendingIntent = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknown(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readString(parcel, header);
                                continue;
                            }
                            pendingIntent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new RouteData(field1, field2, pendingIntent, field4);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                Scope[] scopes = ValueAdjustment.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                ApiFeature[] field10 = ValueAdjustment.DEFAULT_FEATURES;
                ApiFeature[] field11 = field10;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                String field4 = null;
                IBinder field5 = null;
                Account account = null;
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            field15 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            field14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\r': {
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\f': {
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            field11 = (ApiFeature[])ParcelReader.readParcelableArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        }
                        case '\n': {
                            field10 = (ApiFeature[])ParcelReader.readParcelableArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        }
                        case '\b': {
                            account = (Account)ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        }
                        case '\u0007': {
                            extras = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            scopes = (Scope[])ParcelReader.readParcelableArray(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new ValueAdjustment(field1, field2, field3, field4, field5, scopes, extras, account, field10, field11, field12, field13, field14, field15);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                PaymentParams paymentParams = null;
                boolean field2 = false;
                boolean field3 = false;
                int[] field4 = null;
                int field5 = 0;
                int[] field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.createIntArray(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.createIntArray(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            paymentParams = (PaymentParams)ParcelReader.readParcelable(parcel, header, PaymentParams.CREATOR);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new CarouselCallback(paymentParams, field2, field3, field4, field5, field6);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                ApiFeature[] features = null;
                CarouselCallback carouselCallback = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknown(parcel, header);
                                    continue;
                                }
                                carouselCallback = (CarouselCallback)ParcelReader.readParcelable(parcel, header, CarouselCallback.CREATOR);
                                continue;
                            }
                            field3 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        features = (ApiFeature[])ParcelReader.readParcelableArray(parcel, header, ApiFeature.CREATOR);
                        continue;
                    }
                    bundle = ParcelReader.createBundle(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ExtraData(bundle, features, field3, carouselCallback);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipUnknown(parcel, header);
                                        continue;
                                    }
                                    field5 = ParcelReader.readInt(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new PaymentParams(field1, field4, field5, field2, field3);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                IBinder field2 = null;
                RouteData routeData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipUnknown(parcel, header);
                                        continue;
                                    }
                                    field5 = ParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            routeData = (RouteData)ParcelReader.readParcelable(parcel, header, RouteData.CREATOR);
                            continue;
                        }
                        field2 = ParcelReader.readStrongBinder(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ModelY(field1, field2, routeData, field4, field5);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                Account account = null;
                int field3 = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknown(parcel, header);
                                    continue;
                                }
                                signInAccount = (GoogleSignInAccount)ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                continue;
                            }
                            field3 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        account = (Account)ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ModelX(field1, account, field3, signInAccount);
            }
            case 0: {
                int end = ParcelReader.readHeader(parcel);
                long field4 = 0L;
                long field5 = 0L;
                int field9 = -1;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    switch (c) {
                        default: {
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                        }
                        case '\t': {
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new SignUpFragment(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
        }
        int end = ParcelReader.readHeader(parcel);
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != '\u0002') {
                ParcelReader.skipUnknown(parcel, header);
                continue;
            }
            bytes = ParcelReader.createByteArray(parcel, header);
        }
        ParcelReader.finishHeader(parcel, end);
        return new Payload(bytes);
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            default: {
                return new Payload[n];
            }
            case 28: {
                return new StatusResult[n];
            }
            case 27: {
                return new WorkSourceData[n];
            }
            case 26: {
                return new ScheduleRequest[n];
            }
            case 25: {
                return new LocationOptions[n];
            }
            case 24: {
                return new TransferRequest[n];
            }
            case 23: {
                return new UserAddress[n];
            }
            case 22: {
                return new ErrorType[n];
            }
            case 21: {
                return new Timing[n];
            }
            case 20: {
                return new Device[n];
            }
            case 19: {
                return new Keys[n];
            }
            case 18: {
                return new Token[n];
            }
            case 17: {
                return new Blob[n];
            }
            case 16: {
                return new Flag[n];
            }
            case 15: {
                return new Request[n];
            }
            case 14: {
                return new Point[n];
            }
            case 13: {
                return new Ids[n];
            }
            case 12: {
                return new Header[n];
            }
            case 11: {
                return new ServiceInfo[n];
            }
            case 10: {
                return new ServiceConfig[n];
            }
            case 9: {
                return new ServiceState[n];
            }
            case 8: {
                return new ApiFeature[n];
            }
            case 7: {
                return new RouteData[n];
            }
            case 6: {
                return new ValueAdjustment[n];
            }
            case 5: {
                return new CarouselCallback[n];
            }
            case 4: {
                return new ExtraData[n];
            }
            case 3: {
                return new PaymentParams[n];
            }
            case 2: {
                return new ModelY[n];
            }
            case 1: {
                return new ModelX[n];
            }
            case 0: 
        }
        return new SignUpFragment[n];
    }
}
